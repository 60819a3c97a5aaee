/*
 * Kotlin model of a service method: its name, input and output type names, options and the two
 * streaming flags. All fields are nullable, and MethodDescriptorProtoJvmConverter leaves a null
 * field unset when it builds the Java message.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = MethodDescriptorProto.TYPE_URL)
data class MethodDescriptorProto(
    @ProtobufIndex(1)
    val name: String? = null,
    @ProtobufIndex(2)
    val inputType: String? = null,
    @ProtobufIndex(3)
    val outputType: String? = null,
    @ProtobufIndex(4)
    val options: MethodOptions? = null,
    @ProtobufIndex(5)
    val clientStreaming: Boolean? = null,
    @ProtobufIndex(6)
    val serverStreaming: Boolean? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.MethodDescriptorProto"
    }
}
