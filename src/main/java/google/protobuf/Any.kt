/*
 * Kotlin form of a packed protobuf message: a type URL naming the message and its serialized
 * bytes, both defaulting to empty rather than null.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = Any.TYPE_URL)
data class Any(
    @ProtobufIndex(1)
    val typeUrl: String = "",
    @ProtobufIndex(2)
    val value: ByteArray = byteArrayOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.Any"
    }
}
