/*
 * Converts the protobuf-java FeatureSet message to the Kotlin FeatureSet and back, copying its six
 * enum-valued features. Each enum is matched across the two types by numeric value through
 * forNumber, so both sides must share the same numbering. Reading from protobuf passes all six
 * fields along. Writing sets only the non-null ones and leaves the rest unset in the built
 * message.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

class FeatureSetJvmConverter: ProtobufTypeMapper<FeatureSet, DescriptorProtos.FeatureSet> {

    /**
     * Java descriptor, parser and default instance for the FeatureSet message, as the mapper
     * interface requires.
     */
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.FeatureSet.getDescriptor()
    override val parser: Parser<DescriptorProtos.FeatureSet> = DescriptorProtos.FeatureSet.parser()
    override val default: DescriptorProtos.FeatureSet = DescriptorProtos.FeatureSet.getDefaultInstance()

    override fun convert(obj: DescriptorProtos.FeatureSet): FeatureSet {
        return FeatureSet(
            fieldPresence = FeatureSet.FieldPresence.forNumber(obj.fieldPresence.number),
            enumType = FeatureSet.EnumType.forNumber(obj.enumType.number),
            repeatedFieldEncoding = FeatureSet.RepeatedFieldEncoding.forNumber(obj.repeatedFieldEncoding.number),
            utf8Validation = FeatureSet.Utf8Validation.forNumber(obj.utf8Validation.number),
            messageEncoding = FeatureSet.MessageEncoding.forNumber(obj.messageEncoding.number),
            jsonFormat = FeatureSet.JsonFormat.forNumber(obj.jsonFormat.number)
        )
    }
    override fun convert(obj: FeatureSet): DescriptorProtos.FeatureSet {
        return DescriptorProtos.FeatureSet.newBuilder().apply {
            // A null here means the feature is not specified. Skipping it keeps the builder field
            // unset rather than writing an explicit default.
            obj.fieldPresence?.let { fieldPresence = DescriptorProtos.FeatureSet.FieldPresence.forNumber(it.number) }
            obj.enumType?.let { enumType = DescriptorProtos.FeatureSet.EnumType.forNumber(it.number) }
            obj.repeatedFieldEncoding?.let { repeatedFieldEncoding = DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(it.number) }
            obj.utf8Validation?.let { utf8Validation = DescriptorProtos.FeatureSet.Utf8Validation.forNumber(it.number) }
            obj.messageEncoding?.let { messageEncoding = DescriptorProtos.FeatureSet.MessageEncoding.forNumber(it.number) }
            obj.jsonFormat?.let { jsonFormat = DescriptorProtos.FeatureSet.JsonFormat.forNumber(it.number) }
        }.build()
    }
}
