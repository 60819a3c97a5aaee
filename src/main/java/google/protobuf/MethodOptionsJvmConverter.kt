/*
 * Maps method options between Kotlin and protobuf-java. The idempotency enum is matched by wire
 * number, and features and each uninterpreted option pass through their singleton converters. From
 * Java every field is read, so nothing comes back null; to Java only non-null fields are set, and
 * the list is appended whole.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MethodOptionsJvmConverter :
    ProtobufTypeMapper<MethodOptions, DescriptorProtos.MethodOptions> {
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.MethodOptions.getDescriptor()
    override val parser: Parser<DescriptorProtos.MethodOptions> = DescriptorProtos.MethodOptions.parser()
    override val default: DescriptorProtos.MethodOptions = DescriptorProtos.MethodOptions.getDefaultInstance()

    /**
     * The idempotency level goes through its number, so the Java IDEMPOTENT constant (2) becomes
     * Kotlin IDEMPOTENT (2); a number with no Kotlin entry throws NoSuchElementException.
     */
    override fun convert(obj: DescriptorProtos.MethodOptions): MethodOptions =
        MethodOptions(
            deprecated = obj.deprecated,
            idempotencyLevel = MethodOptions.IdempotencyLevel.forNumber(obj.idempotencyLevel.number),
            features = FeatureSetConverter.convert(obj.features),
            uninterpretedOption = obj.uninterpretedOptionList.map { UninterpretedOptionConverter.convert(it) },
        )

    override fun convert(obj: MethodOptions): DescriptorProtos.MethodOptions =
        DescriptorProtos.MethodOptions.newBuilder().apply {
            obj.deprecated?.let { deprecated = it }
            obj.idempotencyLevel?.let {
                idempotencyLevel = DescriptorProtos.MethodOptions.IdempotencyLevel.forNumber(it.number)
            }
            obj.features?.let { features = FeatureSetConverter.convert(it) }
            // Keeps list order; an empty list adds nothing.
            addAllUninterpretedOption(obj.uninterpretedOption.map { UninterpretedOptionConverter.convert(it) })
        }.build()
}
