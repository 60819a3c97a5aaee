/*
 * Kotlin model of a feature set: six optional enum-valued features tagged with indices 1 through
 * 6, where null means the feature is unset. Each nested enum pairs its entries with wire numbers,
 * gives number 0 to an unknown entry, and resolves numbers through forNumber, which throws
 * NoSuchElementException when nothing matches. The converter test shows that FeatureSetConverter
 * leaves null features unset in the Java message.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = FeatureSet.TYPE_URL)
data class FeatureSet(
    @ProtobufIndex(1)
    val fieldPresence: FieldPresence? = null,
    @ProtobufIndex(2)
    val enumType: EnumType? = null,
    @ProtobufIndex(3)
    val repeatedFieldEncoding: RepeatedFieldEncoding? = null,
    @ProtobufIndex(4)
    val utf8Validation: Utf8Validation? = null,
    @ProtobufIndex(5)
    val messageEncoding: MessageEncoding? = null,
    @ProtobufIndex(6)
    val jsonFormat: JsonFormat? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.FeatureSet"
    }

    enum class FieldPresence(val number: Int) {
        FIELD_PRESENCE_UNKNOWN(0),
        EXPLICIT(1),
        IMPLICIT(2),
        LEGACY_REQUIRED(3);

        companion object {
            /**
             * first scans entries in declaration order; forNumber(4) finds nothing and throws.
             */
            fun forNumber(number: Int): FieldPresence = entries.first { it.number == number }
        }
    }

    enum class EnumType(val number: Int) {
        ENUM_TYPE_UNKNOWN(0),
        OPEN(1),
        CLOSED(2);

        companion object {
            fun forNumber(number: Int): EnumType = entries.first { it.number == number }
        }
    }

    enum class RepeatedFieldEncoding(val number: Int) {
        REPEATED_FIELD_ENCODING_UNKNOWN(0),
        PACKED(1),
        EXPANDED(2);

        companion object {
            fun forNumber(number: Int): RepeatedFieldEncoding = entries.first { it.number == number }
        }
    }

    /**
     * NONE is number 1 and VERIFY is 2. Number 0 is the unknown entry, so an absent setting is
     * written as a null field, not as NONE.
     */
    enum class Utf8Validation(val number: Int) {
        UTF8_VALIDATION_UNKNOWN(0),
        NONE(1),
        VERIFY(2);

        companion object {
            fun forNumber(number: Int): Utf8Validation = entries.first { it.number == number }
        }
    }

    enum class MessageEncoding(val number: Int) {
        MESSAGE_ENCODING_UNKNOWN(0),
        LENGTH_PREFIXED(1),
        DELIMITED(2);

        companion object {
            fun forNumber(number: Int): MessageEncoding = entries.first { it.number == number }
        }
    }

    /**
     * The fixtures pair LEGACY_BEST_EFFORT (2) with the Java constant of the same name.
     */
    enum class JsonFormat(val number: Int) {
        JSON_FORMAT_UNKNOWN(0),
        ALLOW(1),
        LEGACY_BEST_EFFORT(2);

        companion object {
            fun forNumber(number: Int): JsonFormat = entries.first { it.number == number }
        }
    }
}
