/*
 * Tests feature-set and feature-set-defaults conversion: full round trips through the byte parser,
 * and a check that null Kotlin fields stay unset in the built Java messages.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FeatureSetJvmConverterTest {

    @Test
    fun convertsFeatureSet() {
        // Every field of javaFeatures is set, so the round trip compares all six features.
        assertEquals(features, roundTrip(FeatureSetJvmConverter(), javaFeatures))
    }

    @Test
    fun convertsFeatureSetDefaults() {
        // The PROTO2 entry differs from the 2023 entry only in field presence, so swapping the two
        // entries would fail the comparison.
        val proto2 = javaFeatures.toBuilder().setFieldPresence(DescriptorProtos.FeatureSet.FieldPresence.EXPLICIT).build()
        val message = DescriptorProtos.FeatureSetDefaults.newBuilder()
            .addDefaults(
                DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.newBuilder()
                    .setEdition(DescriptorProtos.Edition.EDITION_PROTO2).setFeatures(proto2),
            )
            .addDefaults(
                DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.newBuilder()
                    .setEdition(DescriptorProtos.Edition.EDITION_2023).setFeatures(javaFeatures),
            )
            .setMinimumEdition(DescriptorProtos.Edition.EDITION_PROTO2)
            .setMaximumEdition(DescriptorProtos.Edition.EDITION_2023)
            .build()

        // FeatureSetEditionDefault takes edition and then features positionally, and the expected
        // list keeps the Java entry order.
        assertEquals(
            FeatureSetDefaults(
                defaults = listOf(
                    FeatureSetDefaults.FeatureSetEditionDefault(
                        Edition.EDITION_PROTO2,
                        features.copy(fieldPresence = FeatureSet.FieldPresence.EXPLICIT),
                    ),
                    FeatureSetDefaults.FeatureSetEditionDefault(Edition.EDITION_2023, features),
                ),
                minimumEdition = Edition.EDITION_PROTO2,
                maximumEdition = Edition.EDITION_2023,
            ),
            roundTrip(FeatureSetDefaultsJvmConverter(), message),
        )
    }

    @Test
    fun nullFieldsStayUnset() {
        // Only enumType is given, so the other five features must stay absent; the hasX checks
        // tell an unset field apart from one set to its default value.
        val featureSet = FeatureSetConverter.convert(FeatureSet(enumType = FeatureSet.EnumType.OPEN))
        assertTrue(featureSet.hasEnumType())
        assertFalse(featureSet.hasFieldPresence() || featureSet.hasRepeatedFieldEncoding() || featureSet.hasUtf8Validation())
        assertFalse(featureSet.hasMessageEncoding() || featureSet.hasJsonFormat())

        // The single entry sets only edition, so its features and the outer minimum and maximum
        // edition are null and must not be set.
        val defaults = FeatureSetDefaultsConverter.convert(
            FeatureSetDefaults(listOf(FeatureSetDefaults.FeatureSetEditionDefault(edition = Edition.EDITION_PROTO3))),
        )
        assertFalse(defaults.hasMinimumEdition() || defaults.hasMaximumEdition())
        assertEquals(DescriptorProtos.Edition.EDITION_PROTO3, defaults.getDefaults(0).edition)
        assertFalse(defaults.getDefaults(0).hasFeatures())
    }
}
