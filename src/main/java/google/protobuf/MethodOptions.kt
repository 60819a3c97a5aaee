/*
 * Kotlin model of method options: a deprecation flag, an idempotency level, features and
 * uninterpreted options, with indices 33, 34, 35 and 999. The repeated field defaults to an empty
 * list and the others to null.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = MethodOptions.TYPE_URL)
data class MethodOptions(
    @ProtobufIndex(33)
    val deprecated: Boolean? = null,
    @ProtobufIndex(34)
    val idempotencyLevel: IdempotencyLevel? = null,
    @ProtobufIndex(35)
    val features: FeatureSet? = null,
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = listOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.MethodOptions"
    }

    enum class IdempotencyLevel(val number: Int) {
        IDEMPOTENCY_UNKNOWN(0),
        NO_SIDE_EFFECTS(1),
        IDEMPOTENT(2);

        companion object {
            /**
             * Throws NoSuchElementException for numbers other than 0, 1 and 2.
             */
            fun forNumber(number: Int): IdempotencyLevel = entries.first { it.number == number }
        }
    }
}
