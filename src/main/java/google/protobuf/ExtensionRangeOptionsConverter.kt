/*
 * Singleton mappers for extension range options and their declarations, each forwarding every
 * member to its own JvmConverter instance, created when the object initializes.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object ExtensionRangeOptionsConverter :
    ProtobufTypeMapper<ExtensionRangeOptions, DescriptorProtos.ExtensionRangeOptions> by ExtensionRangeOptionsJvmConverter() {

    object DeclarationConverter :
        ProtobufTypeMapper<ExtensionRangeOptions.Declaration, DescriptorProtos.ExtensionRangeOptions.Declaration>
        by ExtensionRangeOptionsJvmConverter.DeclarationJvmConverter()
}
