/*
 * Models protobuf's ServiceDescriptorProto as an optional name, a list of method descriptors and
 * optional service options, tagged with its type URL.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = ServiceDescriptorProto.TYPE_URL)
data class ServiceDescriptorProto(
    @ProtobufIndex(1)
    val name: String? = null,
    @ProtobufIndex(2)
    val method: List<MethodDescriptorProto> = listOf(),
    @ProtobufIndex(3)
    val options: ServiceOptions? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.ServiceDescriptorProto"
    }
}
