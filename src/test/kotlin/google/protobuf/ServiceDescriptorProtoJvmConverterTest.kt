/*
 * Builds a protobuf-java ServiceDescriptorProto with two methods, passes it through roundTrip with
 * a ServiceDescriptorProtoJvmConverter, and checks that the resulting Kotlin
 * ServiceDescriptorProto equals a hand-built expected model. Each place the builder sets
 * javaFeatures, the expected model holds features.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ServiceDescriptorProtoJvmConverterTest {

    @Test
    fun convertsServiceWithMethods() {
        // Unset fields come back set to their defaults, so every field is set for the round trip.
        fun method(name: String, streaming: Boolean, deprecated: Boolean, level: DescriptorProtos.MethodOptions.IdempotencyLevel) =
            DescriptorProtos.MethodDescriptorProto.newBuilder()
                .setName(name).setInputType(".pkg.${name}Request").setOutputType(".pkg.${name}Reply")
                .setOptions(
                    DescriptorProtos.MethodOptions.newBuilder()
                        .setDeprecated(deprecated).setIdempotencyLevel(level).setFeatures(javaFeatures),
                )
                .setClientStreaming(streaming).setServerStreaming(streaming)
        // The two methods differ in every flag. Chat streams, is not deprecated and is IDEMPOTENT.
        // Get does not stream, is deprecated and is NO_SIDE_EFFECTS. Both streaming flags of a
        // method share one value.
        val message = DescriptorProtos.ServiceDescriptorProto.newBuilder()
            .setName("Greeter")
            .addMethod(method("Chat", true, false, DescriptorProtos.MethodOptions.IdempotencyLevel.IDEMPOTENT))
            .addMethod(method("Get", false, true, DescriptorProtos.MethodOptions.IdempotencyLevel.NO_SIDE_EFFECTS))
            .setOptions(DescriptorProtos.ServiceOptions.newBuilder().setFeatures(javaFeatures).setDeprecated(true))
            .build()

        // The service's options set deprecated to true while the methods mix true and false, so
        // the service-level and method-level options are checked apart.
        val service = roundTrip(ServiceDescriptorProtoJvmConverter(), message)

        // Type names come from the method helper's template: for "Get", ".pkg.${name}Request"
        // gives ".pkg.GetRequest". MethodOptions takes deprecated, level and features in that
        // order. ServiceOptions takes features first, then deprecated.
        assertEquals(
            ServiceDescriptorProto(
                "Greeter",
                listOf(
                    MethodDescriptorProto(
                        "Chat", ".pkg.ChatRequest", ".pkg.ChatReply",
                        MethodOptions(false, MethodOptions.IdempotencyLevel.IDEMPOTENT, features),
                        clientStreaming = true, serverStreaming = true,
                    ),
                    MethodDescriptorProto(
                        "Get", ".pkg.GetRequest", ".pkg.GetReply",
                        MethodOptions(true, MethodOptions.IdempotencyLevel.NO_SIDE_EFFECTS, features),
                        clientStreaming = false, serverStreaming = false,
                    ),
                ),
                ServiceOptions(features, true),
            ),
            service,
        )
    }
}
