/*
 * Singleton mappers for field options and their edition defaults, each forwarding every member to
 * one JvmConverter instance created with the object.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object FieldOptionsConverter :
    ProtobufTypeMapper<FieldOptions, DescriptorProtos.FieldOptions> by FieldOptionsJvmConverter() {

    object EditionDefaultConverter :
        ProtobufTypeMapper<FieldOptions.EditionDefault, DescriptorProtos.FieldOptions.EditionDefault>
        by FieldOptionsJvmConverter.EditionDefaultJvmConverter()
}
