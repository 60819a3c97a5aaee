/*
 * Maps method descriptors between Kotlin and protobuf-java and hands the nested options to
 * MethodOptionsConverter in both directions. Reading from Java copies every getter, so unset
 * fields arrive as empty strings, false or default options rather than null. Writing to Java sets
 * only the non-null fields.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MethodDescriptorProtoJvmConverter :
    ProtobufTypeMapper<MethodDescriptorProto, DescriptorProtos.MethodDescriptorProto> {
    /**
     * All three members come from the generated Java class; roundTrip in the tests parses through
     * parser.
     */
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.MethodDescriptorProto.getDescriptor()
    override val parser: Parser<DescriptorProtos.MethodDescriptorProto> = DescriptorProtos.MethodDescriptorProto.parser()
    override val default: DescriptorProtos.MethodDescriptorProto = DescriptorProtos.MethodDescriptorProto.getDefaultInstance()

    override fun convert(obj: DescriptorProtos.MethodDescriptorProto): MethodDescriptorProto =
        MethodDescriptorProto(
            name = obj.name,
            inputType = obj.inputType,
            outputType = obj.outputType,
            options = MethodOptionsConverter.convert(obj.options),
            clientStreaming = obj.clientStreaming,
            serverStreaming = obj.serverStreaming,
        )

    /**
     * Each let skips its setter on null, so hasName() and the other has-checks stay false for
     * those fields.
     */
    override fun convert(obj: MethodDescriptorProto): DescriptorProtos.MethodDescriptorProto =
        DescriptorProtos.MethodDescriptorProto.newBuilder().apply {
            obj.name?.let { name = it }
            obj.inputType?.let { inputType = it }
            obj.outputType?.let { outputType = it }
            obj.options?.let { options = MethodOptionsConverter.convert(it) }
            obj.clientStreaming?.let { clientStreaming = it }
            obj.serverStreaming?.let { serverStreaming = it }
        }.build()
}
