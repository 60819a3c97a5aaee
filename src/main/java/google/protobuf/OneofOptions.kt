/*
 * Holds protobuf OneofOptions as a Kotlin data class, with optional features and a list of
 * uninterpreted options, each field bound to its wire number by ProtobufIndex.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = OneofOptions.TYPE_URL)
data class OneofOptions(
    @ProtobufIndex(1)
    val features: FeatureSet? = null,
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = listOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.OneofOptions"
    }
}
