/*
 * Round-trips an option whose value is an Any packing javaFeatures, then checks the type URL that
 * pack writes and that the payload bytes parse back to the same feature set.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OptionJvmConverterTest {

    @Test
    fun convertsOptionWithPackedValue() {
        val message = com.google.protobuf.Option.newBuilder()
            .setName("features")
            .setValue(com.google.protobuf.Any.pack(javaFeatures))
            .build()

        val option = roundTrip(OptionJvmConverter(), message)

        assertEquals("features", option.name)
        assertEquals("type.googleapis.com/google.protobuf.FeatureSet", option.value!!.typeUrl)
        assertEquals(javaFeatures, DescriptorProtos.FeatureSet.parseFrom(option.value!!.value))
    }
}
