/*
 * Maps uninterpreted options and their name parts between Kotlin and protobuf-java. The outer
 * converter maps the name list element by element through
 * UninterpretedOptionConverter.NamePartConverter, the singleton that wraps the nested
 * NamePartJvmConverter, and it copies the payload bytes through ByteString in both directions.
 * Reading from Java copies every getter, so no field comes back null. Writing to Java sets only
 * the non-null fields and appends the names whole.
 */
package google.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class UninterpretedOptionJvmConverter :
    ProtobufTypeMapper<UninterpretedOption, DescriptorProtos.UninterpretedOption> {
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.UninterpretedOption.getDescriptor()
    override val parser: Parser<DescriptorProtos.UninterpretedOption> = DescriptorProtos.UninterpretedOption.parser()
    override val default: DescriptorProtos.UninterpretedOption = DescriptorProtos.UninterpretedOption.getDefaultInstance()

    /**
     * For the fixture with n = 1 this yields the names pkg1/true and field1/false,
     * positiveIntValue -1, negativeIntValue -10, doubleValue 1.5 and the bytes 0, 1, -1.
     */
    override fun convert(obj: DescriptorProtos.UninterpretedOption): UninterpretedOption =
        UninterpretedOption(
            name = obj.nameList.map { UninterpretedOptionConverter.NamePartConverter.convert(it) },
            identifierValue = obj.identifierValue,
            positiveIntValue = obj.positiveIntValue,
            negativeIntValue = obj.negativeIntValue,
            doubleValue = obj.doubleValue,
            stringValue = obj.stringValue.toByteArray(),
            aggregateValue = obj.aggregateValue,
        )

    override fun convert(obj: UninterpretedOption): DescriptorProtos.UninterpretedOption =
        DescriptorProtos.UninterpretedOption.newBuilder().apply {
            // Names keep their order. Each one goes through NamePartConverter, whose build()
            // rejects a part with a null field, so a single such part fails the whole conversion.
            addAllName(obj.name.map { UninterpretedOptionConverter.NamePartConverter.convert(it) })
            obj.identifierValue?.let { identifierValue = it }
            obj.positiveIntValue?.let { positiveIntValue = it }
            obj.negativeIntValue?.let { negativeIntValue = it }
            obj.doubleValue?.let { doubleValue = it }
            // copyFrom copies the array, so later writes to it do not reach the message.
            obj.stringValue?.let { stringValue = ByteString.copyFrom(it) }
            obj.aggregateValue?.let { aggregateValue = it }
        }.build()

    open class NamePartJvmConverter :
        ProtobufTypeMapper<UninterpretedOption.NamePart, DescriptorProtos.UninterpretedOption.NamePart> {
        override val descriptor: Descriptors.Descriptor = DescriptorProtos.UninterpretedOption.NamePart.getDescriptor()
        override val parser: Parser<DescriptorProtos.UninterpretedOption.NamePart> = DescriptorProtos.UninterpretedOption.NamePart.parser()
        override val default: DescriptorProtos.UninterpretedOption.NamePart = DescriptorProtos.UninterpretedOption.NamePart.getDefaultInstance()

        // Both getters are read unconditionally; a message that came through the parser has both
        // fields, since they are required.
        override fun convert(obj: DescriptorProtos.UninterpretedOption.NamePart): UninterpretedOption.NamePart =
            UninterpretedOption.NamePart(
                namePart = obj.namePart,
                isExtension = obj.isExtension,
            )

        /**
         * Both fields are required, so build() throws when either is null.
         */
        override fun convert(obj: UninterpretedOption.NamePart): DescriptorProtos.UninterpretedOption.NamePart =
            DescriptorProtos.UninterpretedOption.NamePart.newBuilder().apply {
                obj.namePart?.let { namePart = it }
                obj.isExtension?.let { isExtension = it }
            }.build()
    }
}
