/*
 * Kotlin model of field options: scalar flags, four option enums, target types, per-edition
 * default values, features and uninterpreted options, each tagged with its protobuf index.
 * Parameter order is not index order (ctype 1, packed 2, jstype 6, lazy 5, and so on), so
 * positional calls follow declaration order. Repeated fields default to empty lists and all others
 * to null.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = FieldOptions.TYPE_URL)
data class FieldOptions(
    @ProtobufIndex(1)
    val ctype: CType? = null,
    @ProtobufIndex(2)
    val packed: Boolean? = null,
    @ProtobufIndex(6)
    val jstype: JSType? = null,
    @ProtobufIndex(5)
    val lazy: Boolean? = null,
    @ProtobufIndex(15)
    val unverifiedLazy: Boolean? = null,
    @ProtobufIndex(3)
    val deprecated: Boolean? = null,
    @ProtobufIndex(10)
    val weak: Boolean? = null,
    @ProtobufIndex(16)
    val debugRedact: Boolean? = null,
    @ProtobufIndex(17)
    val retention: OptionRetention? = null,
    @ProtobufIndex(19)
    val targets: List<OptionTargetType> = listOf(),
    @ProtobufIndex(20)
    val editionDefaults: List<EditionDefault> = listOf(),
    @ProtobufIndex(21)
    val features: FeatureSet? = null,
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = listOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.FieldOptions"
    }

    /**
     * STRING is number 0 here, unlike the option enums below, whose number-0 entry is an unknown
     * value.
     */
    enum class CType(val number: Int) {
        STRING(0),
        CORD(1),
        STRING_PIECE(2);

        companion object {
            fun forNumber(number: Int): CType = entries.first { it.number == number }
        }
    }

    enum class JSType(val number: Int) {
        JS_NORMAL(0),
        JS_STRING(1),
        JS_NUMBER(2);

        companion object {
            fun forNumber(number: Int): JSType = entries.first { it.number == number }
        }
    }

    enum class OptionRetention(val number: Int) {
        RETENTION_UNKNOWN(0),
        RETENTION_RUNTIME(1),
        RETENTION_SOURCE(2);

        companion object {
            fun forNumber(number: Int): OptionRetention = entries.first { it.number == number }
        }
    }

    /**
     * Ten entries numbered 0 to 9 in declaration order, so ordinal happens to equal number here;
     * forNumber still matches by number.
     */
    enum class OptionTargetType(val number: Int) {
        TARGET_TYPE_UNKNOWN(0),
        TARGET_TYPE_FILE(1),
        TARGET_TYPE_EXTENSION_RANGE(2),
        TARGET_TYPE_MESSAGE(3),
        TARGET_TYPE_FIELD(4),
        TARGET_TYPE_ONEOF(5),
        TARGET_TYPE_ENUM(6),
        TARGET_TYPE_ENUM_ENTRY(7),
        TARGET_TYPE_SERVICE(8),
        TARGET_TYPE_METHOD(9);

        companion object {
            /**
             * Throws NoSuchElementException for numbers outside 0 to 9.
             */
            fun forNumber(number: Int): OptionTargetType = entries.first { it.number == number }
        }
    }

    /**
     * edition is index 3 and value is index 2, yet edition is declared first, so
     * EditionDefault(Edition.EDITION_PROTO3, "IMPLICIT") sets edition to PROTO3 and value to the
     * text.
     */
    @ProtobufMessage(typeUrl = EditionDefault.TYPE_URL)
    data class EditionDefault(
        @ProtobufIndex(3)
        val edition: Edition? = null,
        @ProtobufIndex(2)
        val value: String? = null,
    ) : kr.jadekim.protobuf.type.ProtobufMessage {
        companion object {
            const val TYPE_URL = "type.googleapis.com/google.protobuf.FieldOptions.EditionDefault"
        }
    }
}
