/*
 * Maps protobuf-java's DescriptorProtos.FieldOptions and its nested EditionDefault to and from the
 * Kotlin FieldOptions model, in both directions. Enums cross between the two sides by their
 * numeric value through forNumber. Nested messages are delegated to FeatureSetConverter,
 * UninterpretedOptionConverter and FieldOptionsConverter.EditionDefaultConverter. The descriptor,
 * parser and default properties supply the protobuf-java metadata that ProtobufTypeMapper asks
 * for.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

class FieldOptionsJvmConverter : ProtobufTypeMapper<FieldOptions, DescriptorProtos.FieldOptions> {

    override val descriptor: Descriptors.Descriptor = DescriptorProtos.FieldOptions.getDescriptor()
    override val parser: Parser<DescriptorProtos.FieldOptions> = DescriptorProtos.FieldOptions.parser()
    override val default: DescriptorProtos.FieldOptions = DescriptorProtos.FieldOptions.getDefaultInstance()

    /**
     * protobuf-java getters return the field's default when a field is unset, so presence is not
     * carried over: an absent packed arrives as false, just like an explicit false.
     */
    override fun convert(obj: DescriptorProtos.FieldOptions): FieldOptions {
        return FieldOptions(
            ctype = FieldOptions.CType.forNumber(obj.ctype.number),
            packed = obj.packed,
            jstype = FieldOptions.JSType.forNumber(obj.jstype.number),
            lazy = obj.lazy,
            unverifiedLazy = obj.unverifiedLazy,
            deprecated = obj.deprecated,
            weak = obj.weak,
            debugRedact = obj.debugRedact,
            retention = FieldOptions.OptionRetention.forNumber(obj.retention.number),
            targets = obj.targetsList.map { FieldOptions.OptionTargetType.forNumber(it.number) },
            editionDefaults = obj.editionDefaultsList.map { FieldOptionsConverter.EditionDefaultConverter.convert(it) },
            features = FeatureSetConverter.convert(obj.features),
            uninterpretedOption = obj.uninterpretedOptionList.map { UninterpretedOptionConverter.convert(it) },
        )
    }

    /**
     * A null model field is skipped, so the builder leaves that field unset and its hasX() stays
     * false, instead of writing a default value.
     */
    override fun convert(obj: FieldOptions): DescriptorProtos.FieldOptions {
        return DescriptorProtos.FieldOptions.newBuilder().apply {
            obj.ctype?.let { ctype = DescriptorProtos.FieldOptions.CType.forNumber(it.number) }
            obj.packed?.let { packed = it }
            obj.jstype?.let { jstype = DescriptorProtos.FieldOptions.JSType.forNumber(it.number) }
            obj.lazy?.let { lazy = it }
            obj.unverifiedLazy?.let { unverifiedLazy = it }
            obj.deprecated?.let { deprecated = it }
            obj.weak?.let { weak = it }
            obj.debugRedact?.let { debugRedact = it }
            obj.retention?.let { retention = DescriptorProtos.FieldOptions.OptionRetention.forNumber(it.number) }
            // The repeated fields are appended in their list order, and an empty list adds
            // nothing.
            addAllTargets(obj.targets.map { DescriptorProtos.FieldOptions.OptionTargetType.forNumber(it.number) })
            addAllEditionDefaults(obj.editionDefaults.map { FieldOptionsConverter.EditionDefaultConverter.convert(it) })
            obj.features?.let { features = FeatureSetConverter.convert(it) }
            addAllUninterpretedOption(obj.uninterpretedOption.map { UninterpretedOptionConverter.convert(it) })
        }.build()
    }

    /**
     * EditionDefault is handled the same way as the outer message: a numeric enum mapping for
     * edition and a direct copy for value.
     */
    class EditionDefaultJvmConverter : ProtobufTypeMapper<FieldOptions.EditionDefault, DescriptorProtos.FieldOptions.EditionDefault> {

        override val descriptor: Descriptors.Descriptor = DescriptorProtos.FieldOptions.EditionDefault.getDescriptor()
        override val parser: Parser<DescriptorProtos.FieldOptions.EditionDefault> = DescriptorProtos.FieldOptions.EditionDefault.parser()
        override val default: DescriptorProtos.FieldOptions.EditionDefault = DescriptorProtos.FieldOptions.EditionDefault.getDefaultInstance()

        override fun convert(obj: DescriptorProtos.FieldOptions.EditionDefault): FieldOptions.EditionDefault {
            return FieldOptions.EditionDefault(
                edition = Edition.forNumber(obj.edition.number),
                value = obj.value,
            )
        }

        override fun convert(obj: FieldOptions.EditionDefault): DescriptorProtos.FieldOptions.EditionDefault {
            return DescriptorProtos.FieldOptions.EditionDefault.newBuilder().apply {
                // Only non-null values are set, so a null edition or value leaves that field
                // absent in the built message.
                obj.edition?.let { edition = DescriptorProtos.Edition.forNumber(it.number) }
                obj.value?.let { value = it }
            }.build()
        }
    }
}
