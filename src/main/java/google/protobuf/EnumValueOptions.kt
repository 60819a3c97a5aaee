/*
 * Holds the options of one protobuf enum value as a Kotlin data class, where null fields stand for
 * options left unset.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(EnumValueOptions.TYPE_URL)
public data class EnumValueOptions(

    @ProtobufIndex(1)
    val deprecated: Boolean? = null,
    @ProtobufIndex(2)
    val features: FeatureSet? = null,
    @ProtobufIndex(3)
    val debugRedact: Boolean? = null,
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = listOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * The ProtobufMessage annotation above uses this type URL to name the message.
         */
        const val TYPE_URL = "type.googleapis.com/google.protobuf.EnumValueOptions"
    }
}
