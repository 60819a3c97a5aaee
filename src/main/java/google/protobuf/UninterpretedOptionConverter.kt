/*
 * Singleton mappers for uninterpreted options and their name parts, each forwarding every member
 * to its own JvmConverter instance; UninterpretedOptionJvmConverter calls the nested
 * NamePartConverter once for each name.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object UninterpretedOptionConverter :
    ProtobufTypeMapper<UninterpretedOption, DescriptorProtos.UninterpretedOption> by UninterpretedOptionJvmConverter() {

    object NamePartConverter :
        ProtobufTypeMapper<UninterpretedOption.NamePart, DescriptorProtos.UninterpretedOption.NamePart>
        by UninterpretedOptionJvmConverter.NamePartJvmConverter()
}
