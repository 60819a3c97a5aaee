/*
 * Converts between the Kotlin EnumValueOptions and the Java DescriptorProtos.EnumValueOptions in
 * both directions. Nested features and uninterpreted options go to their own converters. The
 * descriptor, parser and default instance come straight from the Java class.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class EnumValueOptionsJvmConverter :
    ProtobufTypeMapper<EnumValueOptions, DescriptorProtos.EnumValueOptions> {
    override val descriptor: Descriptors.Descriptor =
        DescriptorProtos.EnumValueOptions.getDescriptor()

    override val parser: Parser<DescriptorProtos.EnumValueOptions> =
        DescriptorProtos.EnumValueOptions.parser()

    override val default: DescriptorProtos.EnumValueOptions =
        DescriptorProtos.EnumValueOptions.getDefaultInstance()

    /**
     * Java getters return defaults for unset fields, so every result field is non-null; for
     * example, an unset deprecated flag becomes false, not null.
     */
    override fun convert(obj: DescriptorProtos.EnumValueOptions): EnumValueOptions =
        EnumValueOptions(
            deprecated = obj.deprecated,
            features = FeatureSetConverter.convert(obj.features),
            debugRedact = obj.debugRedact,
            uninterpretedOption = obj.uninterpretedOptionList.map { UninterpretedOptionConverter.convert(it) },
        )

    override fun convert(obj: EnumValueOptions): DescriptorProtos.EnumValueOptions =
        DescriptorProtos.EnumValueOptions.newBuilder().apply {
            // Only non-null values are set, so a null field stays unset in the built message.
            obj.deprecated?.let { setDeprecated(it) }
            obj.features?.let { setFeatures(FeatureSetConverter.convert(it)) }
            obj.debugRedact?.let { setDebugRedact(it) }
            addAllUninterpretedOption(obj.uninterpretedOption.map { UninterpretedOptionConverter.convert(it) })
        }.build()
}
