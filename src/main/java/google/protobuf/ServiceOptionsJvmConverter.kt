/*
 * Converts between the Kotlin ServiceOptions and protobuf-java DescriptorProtos.ServiceOptions.
 * Features go through FeatureSetConverter, and each uninterpreted option goes through
 * UninterpretedOptionConverter in list order.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class ServiceOptionsJvmConverter : ProtobufTypeMapper<ServiceOptions, DescriptorProtos.ServiceOptions> {
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.ServiceOptions.getDescriptor()

    override val parser: Parser<DescriptorProtos.ServiceOptions> = DescriptorProtos.ServiceOptions.parser()

    override val default: DescriptorProtos.ServiceOptions = DescriptorProtos.ServiceOptions.getDefaultInstance()

    /**
     * Has-checks are not used here, so an unset deprecated reads as false and unset features as
     * the default FeatureSet. Neither field is ever null in the result.
     */
    override fun convert(obj: DescriptorProtos.ServiceOptions): ServiceOptions =
        ServiceOptions(
            FeatureSetConverter.convert(obj.features),
            obj.deprecated,
            obj.uninterpretedOptionList.map { UninterpretedOptionConverter.convert(it) },
        )

    override fun convert(obj: ServiceOptions): DescriptorProtos.ServiceOptions =
        DescriptorProtos.ServiceOptions.newBuilder().apply {
            // Only non-null Kotlin values are written, so null fields stay unset in the built
            // message.
            obj.features?.let { features = FeatureSetConverter.convert(it) }
            obj.deprecated?.let { deprecated = it }
            addAllUninterpretedOption(obj.uninterpretedOption.map { UninterpretedOptionConverter.convert(it) })
        }.build()
}
