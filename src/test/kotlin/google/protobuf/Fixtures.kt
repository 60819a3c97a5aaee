/*
 * Shared test helpers: a round-trip check through each converter's parser, a feature set written
 * once in Java and once in Kotlin with matching values, and a builder for an uninterpreted option
 * paired with an assertion keyed by the same number n.
 */
package google.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Message
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * Parses the message's bytes with the converter's parser and converts them to Kotlin, as a user
 * would; asserts that converting back gives the message again.
 */
fun <K, J : Message> roundTrip(converter: ProtobufTypeMapper<K, J>, message: J): K {
    // Serializing and reparsing makes the input pass through parser, the member a caller would
    // use, before the Java-to-Kotlin conversion.
    val converted = converter.convert(converter.parser.parseFrom(message.toByteArray()))
    // Passes only if the Kotlin value kept every field the Java message set; otherwise the rebuilt
    // message differs.
    assertEquals(message, converter.convert(converted))
    return converted
}

/**
 * Each of the six features is set to an entry other than its number-0 entry, and features below
 * mirrors it entry for entry.
 */
val javaFeatures: DescriptorProtos.FeatureSet = DescriptorProtos.FeatureSet.newBuilder()
    .setFieldPresence(DescriptorProtos.FeatureSet.FieldPresence.LEGACY_REQUIRED)
    .setEnumType(DescriptorProtos.FeatureSet.EnumType.CLOSED)
    .setRepeatedFieldEncoding(DescriptorProtos.FeatureSet.RepeatedFieldEncoding.EXPANDED)
    .setUtf8Validation(DescriptorProtos.FeatureSet.Utf8Validation.NONE)
    .setMessageEncoding(DescriptorProtos.FeatureSet.MessageEncoding.DELIMITED)
    .setJsonFormat(DescriptorProtos.FeatureSet.JsonFormat.LEGACY_BEST_EFFORT)
    .build()

val features = FeatureSet(
    fieldPresence = FeatureSet.FieldPresence.LEGACY_REQUIRED,
    enumType = FeatureSet.EnumType.CLOSED,
    repeatedFieldEncoding = FeatureSet.RepeatedFieldEncoding.EXPANDED,
    utf8Validation = FeatureSet.Utf8Validation.NONE,
    messageEncoding = FeatureSet.MessageEncoding.DELIMITED,
    jsonFormat = FeatureSet.JsonFormat.LEGACY_BEST_EFFORT,
)

/** An uninterpreted option with two name parts and every value set, told apart by n. */
fun javaUninterpretedOption(n: Int): DescriptorProtos.UninterpretedOption =
    DescriptorProtos.UninterpretedOption.newBuilder()
        .addName(DescriptorProtos.UninterpretedOption.NamePart.newBuilder().setNamePart("pkg$n").setIsExtension(true))
        .addName(DescriptorProtos.UninterpretedOption.NamePart.newBuilder().setNamePart("field$n").setIsExtension(false))
        .setIdentifierValue("ident$n")
        .setPositiveIntValue(-n.toLong()) // the uint64 2^64 - n
        .setNegativeIntValue(-10L * n)
        .setDoubleValue(n + 0.5)
        .setStringValue(ByteString.copyFrom(byteArrayOf(0, n.toByte(), -1)))
        .setAggregateValue("{ a: $n }")
        .build()

/**
 * For n = 2 it expects the names pkg2/true and field2/false, ident2, positive -2, negative -20,
 * double 2.5, the bytes 0, 2, -1 and the aggregate { a: 2 }.
 */
fun assertUninterpretedOption(n: Int, option: UninterpretedOption) {
    val name = listOf(UninterpretedOption.NamePart("pkg$n", true), UninterpretedOption.NamePart("field$n", false))
    // stringValue is nulled on both sides before the comparison because data-class equality checks
    // a ByteArray by reference; its contents are compared as a list afterwards.
    assertEquals(
        UninterpretedOption(name, "ident$n", -n.toLong(), -10L * n, n + 0.5, null, "{ a: $n }"),
        option.copy(stringValue = null),
    )
    assertEquals(listOf<Byte>(0, n.toByte(), -1), option.stringValue!!.toList())
}
