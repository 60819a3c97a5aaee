/*
 * Models protobuf's Option message as a name and an optional Any value, with an empty name as the
 * default.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = Option.TYPE_URL)
data class Option(
    @ProtobufIndex(1)
    val name: String = "",
    @ProtobufIndex(2)
    val value: Any? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.Option"
    }
}
