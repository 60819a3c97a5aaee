/*
 * Kotlin model of an uninterpreted option: a name made of parts plus identifier, positive and
 * negative integer, double, raw-byte and aggregate-text values. positiveIntValue holds a Long, so
 * a large value reads as negative, as the fixtures show. stringValue is a ByteArray, so data-class
 * equality compares it by reference, and the tests check its contents separately.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(typeUrl = UninterpretedOption.TYPE_URL)
data class UninterpretedOption(
    @ProtobufIndex(2)
    val name: List<NamePart> = listOf(),
    @ProtobufIndex(3)
    val identifierValue: String? = null,
    @ProtobufIndex(4)
    val positiveIntValue: Long? = null,
    @ProtobufIndex(5)
    val negativeIntValue: Long? = null,
    @ProtobufIndex(6)
    val doubleValue: Double? = null,
    @ProtobufIndex(7)
    val stringValue: ByteArray? = null,
    @ProtobufIndex(8)
    val aggregateValue: String? = null,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "type.googleapis.com/google.protobuf.UninterpretedOption"
    }

    /**
     * Positional construction takes namePart, then isExtension, as in NamePart("pkg1", true).
     */
    @ProtobufMessage(typeUrl = NamePart.TYPE_URL)
    data class NamePart(
        @ProtobufIndex(1)
        val namePart: String? = null,
        @ProtobufIndex(2)
        val isExtension: Boolean? = null,
    ) : kr.jadekim.protobuf.type.ProtobufMessage {
        companion object {
            const val TYPE_URL = "type.googleapis.com/google.protobuf.UninterpretedOption.NamePart"
        }
    }
}
