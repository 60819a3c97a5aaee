/*
 * Maps between the Kotlin Any and protobuf-java's Any in both directions, copying the type URL as
 * is and the payload bytes through ByteString.
 */
package google.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class AnyJvmConverter : ProtobufTypeMapper<Any, com.google.protobuf.Any> {
    /**
     * descriptor, parser and default all come from protobuf-java's Any, so parsing through parser
     * yields the Java type that convert expects.
     */
    override val descriptor: Descriptors.Descriptor = com.google.protobuf.Any.getDescriptor()
    override val parser: Parser<com.google.protobuf.Any> = com.google.protobuf.Any.parser()
    override val default: com.google.protobuf.Any = com.google.protobuf.Any.getDefaultInstance()

    /**
     * Both fields are copied unconditionally, so an unset Java field gives an empty string or an
     * empty array, never null; toByteArray returns a copy.
     */
    override fun convert(obj: com.google.protobuf.Any): Any =
        Any(
            typeUrl = obj.typeUrl,
            value = obj.value.toByteArray(),
        )

    override fun convert(obj: Any): com.google.protobuf.Any =
        com.google.protobuf.Any.newBuilder().apply {
            typeUrl = obj.typeUrl
            // copyFrom copies the array, so later writes to obj.value do not reach the built
            // message.
            value = ByteString.copyFrom(obj.value)
        }.build()
}
