/*
 * Round-trips each options message type through its JvmConverter and compares the result with
 * hand-built Kotlin values. Uninterpreted options are dropped from the direct comparison through
 * copy and checked with assertUninterpretedOption, because their ByteArray field would compare by
 * reference.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OptionsJvmConverterTest {

    /**
     * Expects exactly the fixtures for n = 1 and n = 2, in that order.
     */
    private fun assertTwoUninterpretedOptions(options: List<UninterpretedOption>) {
        assertEquals(2, options.size)
        assertUninterpretedOption(1, options[0])
        assertUninterpretedOption(2, options[1])
    }

    @Test
    fun convertsEnumValueOptions() {
        val message = DescriptorProtos.EnumValueOptions.newBuilder()
            .setDeprecated(true)
            .setFeatures(javaFeatures)
            .setDebugRedact(false)
            .addUninterpretedOption(javaUninterpretedOption(1))
            .addUninterpretedOption(javaUninterpretedOption(2))
            .build()

        val options = roundTrip(EnumValueOptionsJvmConverter(), message)

        // The expected value is built positionally, so the check depends on the constructor's
        // parameter order matching the three flags set above.
        assertEquals(EnumValueOptions(true, features, false), options.copy(uninterpretedOption = listOf()))
        assertTwoUninterpretedOptions(options.uninterpretedOption)
    }

    @Test
    fun convertsOneofOptions() {
        val message = DescriptorProtos.OneofOptions.newBuilder()
            .setFeatures(javaFeatures)
            .addUninterpretedOption(javaUninterpretedOption(1))
            .addUninterpretedOption(javaUninterpretedOption(2))
            .build()

        val options = roundTrip(OneofOptionsJvmConverter(), message)

        // Only features and the uninterpreted options are set, so only those are checked.
        assertEquals(features, options.features)
        assertTwoUninterpretedOptions(options.uninterpretedOption)
    }

    @Test
    fun convertsExtensionRangeOptions() {
        // Each declaration is either reserved or repeated, never both: for 1000 reserved is false
        // and repeated is true, and for 1001 it is the reverse.
        fun declaration(number: Int, reserved: Boolean) = DescriptorProtos.ExtensionRangeOptions.Declaration.newBuilder()
            .setNumber(number).setFullName(".pkg.ext$number").setType(".pkg.Type$number")
            .setReserved(reserved).setRepeated(!reserved)
        // DECLARATION is number 0, yet setting it explicitly makes the field present, so
        // roundTrip's equality also checks that the converter writes it back.
        val message = DescriptorProtos.ExtensionRangeOptions.newBuilder()
            .addUninterpretedOption(javaUninterpretedOption(1))
            .addDeclaration(declaration(1000, false))
            .addDeclaration(declaration(1001, true))
            .setFeatures(javaFeatures)
            .setVerification(DescriptorProtos.ExtensionRangeOptions.VerificationState.DECLARATION)
            .build()

        val options = roundTrip(ExtensionRangeOptionsJvmConverter(), message)

        assertEquals(
            ExtensionRangeOptions(
                declaration = listOf(
                    ExtensionRangeOptions.Declaration(1000, ".pkg.ext1000", ".pkg.Type1000", false, true),
                    ExtensionRangeOptions.Declaration(1001, ".pkg.ext1001", ".pkg.Type1001", true, false),
                ),
                features = features,
                verification = ExtensionRangeOptions.VerificationState.DECLARATION,
            ),
            options.copy(uninterpretedOption = listOf()),
        )
        assertUninterpretedOption(1, options.uninterpretedOption.single())
    }

    @Test
    fun convertsFieldOptions() {
        // Every scalar flag is set, mixing true and false, so a converter that read one flag into
        // another would change the result.
        val message = DescriptorProtos.FieldOptions.newBuilder()
            .setCtype(DescriptorProtos.FieldOptions.CType.STRING_PIECE)
            .setPacked(true)
            .setJstype(DescriptorProtos.FieldOptions.JSType.JS_STRING)
            .setLazy(true)
            .setUnverifiedLazy(false)
            .setDeprecated(true)
            .setWeak(false)
            .setDebugRedact(true)
            .setRetention(DescriptorProtos.FieldOptions.OptionRetention.RETENTION_SOURCE)
            .addTargets(DescriptorProtos.FieldOptions.OptionTargetType.TARGET_TYPE_METHOD)
            .addTargets(DescriptorProtos.FieldOptions.OptionTargetType.TARGET_TYPE_FILE)
            .addEditionDefaults(
                DescriptorProtos.FieldOptions.EditionDefault.newBuilder()
                    .setEdition(DescriptorProtos.Edition.EDITION_PROTO3).setValue("IMPLICIT"),
            )
            .addEditionDefaults(
                DescriptorProtos.FieldOptions.EditionDefault.newBuilder()
                    .setEdition(DescriptorProtos.Edition.EDITION_2023).setValue("EXPLICIT"),
            )
            .setFeatures(javaFeatures)
            .addUninterpretedOption(javaUninterpretedOption(1))
            .build()

        val options = roundTrip(FieldOptionsJvmConverter(), message)

        // targets keep the Java order, METHOD before FILE, so the list is not sorted by number.
        assertEquals(
            FieldOptions(
                ctype = FieldOptions.CType.STRING_PIECE,
                packed = true,
                jstype = FieldOptions.JSType.JS_STRING,
                lazy = true,
                unverifiedLazy = false,
                deprecated = true,
                weak = false,
                debugRedact = true,
                retention = FieldOptions.OptionRetention.RETENTION_SOURCE,
                targets = listOf(FieldOptions.OptionTargetType.TARGET_TYPE_METHOD, FieldOptions.OptionTargetType.TARGET_TYPE_FILE),
                editionDefaults = listOf(
                    FieldOptions.EditionDefault(Edition.EDITION_PROTO3, "IMPLICIT"),
                    FieldOptions.EditionDefault(Edition.EDITION_2023, "EXPLICIT"),
                ),
                features = features,
            ),
            options.copy(uninterpretedOption = listOf()),
        )
        assertUninterpretedOption(1, options.uninterpretedOption.single())
    }

    @Test
    fun convertsServiceOptions() {
        // Uses n = 3, so this option is told apart from the ones in the other tests.
        val message = DescriptorProtos.ServiceOptions.newBuilder()
            .setFeatures(javaFeatures)
            .setDeprecated(true)
            .addUninterpretedOption(javaUninterpretedOption(3))
            .build()

        val options = roundTrip(ServiceOptionsJvmConverter(), message)

        // The positional expectation relies on the constructor taking features before the
        // deprecated flag.
        assertEquals(ServiceOptions(features, true), options.copy(uninterpretedOption = listOf()))
        assertUninterpretedOption(3, options.uninterpretedOption.single())
    }
}
