/*
 * Maps between the Kotlin OneofOptions model and the Java DescriptorProtos.OneofOptions message in
 * both directions, handing nested fields to FeatureSetConverter and UninterpretedOptionConverter.
 * The descriptor, parser and default properties expose the Java type's metadata to
 * ProtobufTypeMapper.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class OneofOptionsJvmConverter :
    ProtobufTypeMapper<OneofOptions, DescriptorProtos.OneofOptions> {
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.OneofOptions.getDescriptor()
    override val parser: Parser<DescriptorProtos.OneofOptions> = DescriptorProtos.OneofOptions.parser()
    override val default: DescriptorProtos.OneofOptions = DescriptorProtos.OneofOptions.getDefaultInstance()

    override fun convert(obj: DescriptorProtos.OneofOptions): OneofOptions {
        // getFeatures() returns the default FeatureSet when the field is unset, so this path
        // passes a message to FeatureSetConverter even then.
        val features = FeatureSetConverter.convert(obj.getFeatures())
        val uninterpretedOption = obj.getUninterpretedOptionList()
            .map { UninterpretedOptionConverter.convert(it) }

        return OneofOptions(
            features,
            uninterpretedOption,
        )
    }

    override fun convert(obj: OneofOptions): DescriptorProtos.OneofOptions {
        val builder = DescriptorProtos.OneofOptions.newBuilder()
        // Sets features only when they are non-null; otherwise the builder's field stays unset.
        obj.features?.let { builder.setFeatures(FeatureSetConverter.convert(it)) }
        builder.addAllUninterpretedOption(obj.uninterpretedOption.map { UninterpretedOptionConverter.convert(it) })

        return builder.build()
    }
}
