/*
 * Kotlin model of extension range options: uninterpreted options, extension declarations, features
 * and a verification state, each tagged with its protobuf index. Parameters are not declared in
 * index order (999 comes first), so positional calls follow declaration order, and the tests use
 * named arguments instead.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = ExtensionRangeOptions.TYPE_URL)
data class ExtensionRangeOptions(
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = listOf(),
    @ProtobufIndex(2)
    val declaration: List<Declaration> = listOf(),
    @ProtobufIndex(50)
    val features: FeatureSet? = null,
    @ProtobufIndex(3)
    val verification: VerificationState? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.ExtensionRangeOptions"
    }

    /**
     * Positional construction runs number, fullName, type, reserved, repeated, as the options test
     * does; no property carries index 4.
     */
    @ProtobufMessage(typeUrl = Declaration.TYPE_URL)
    data class Declaration(
        @ProtobufIndex(1)
        val number: Int? = null,
        @ProtobufIndex(2)
        val fullName: String? = null,
        @ProtobufIndex(3)
        val type: String? = null,
        @ProtobufIndex(5)
        val reserved: Boolean? = null,
        @ProtobufIndex(6)
        val repeated: Boolean? = null,
    ) : kr.jadekim.protobuf.type.ProtobufMessage {
        companion object {
            const val TYPE_URL = "type.googleapis.com/google.protobuf.ExtensionRangeOptions.Declaration"
        }
    }

    enum class VerificationState(val number: Int) {
        DECLARATION(0),
        UNVERIFIED(1);

        companion object {
            /**
             * Throws NoSuchElementException for any number other than 0 or 1.
             */
            fun forNumber(number: Int): VerificationState = entries.first { it.number == number }
        }
    }
}
