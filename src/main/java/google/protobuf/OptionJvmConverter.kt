/*
 * Converts Option between the Kotlin model and com.google.protobuf.Option, passing the value
 * through AnyConverter in each direction.
 */
package google.protobuf

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class OptionJvmConverter : ProtobufTypeMapper<Option, com.google.protobuf.Option> {
    override val descriptor: Descriptors.Descriptor = com.google.protobuf.Option.getDescriptor()
    override val parser: Parser<com.google.protobuf.Option> = com.google.protobuf.Option.parser()
    override val default: com.google.protobuf.Option = com.google.protobuf.Option.getDefaultInstance()

    override fun convert(obj: com.google.protobuf.Option): Option {
        val name = obj.getName()
        // getValue() yields the default Any when the field is unset, so AnyConverter receives a
        // message here in every case.
        val value = AnyConverter.convert(obj.getValue())

        return Option(
            name,
            value,
        )
    }

    override fun convert(obj: Option): com.google.protobuf.Option {
        val builder = com.google.protobuf.Option.newBuilder()
        builder.setName(obj.name)
        // A null value leaves the builder's value field unset, while the name is always set, so an
        // empty name maps to the proto3 string default.
        obj.value?.let { builder.setValue(AnyConverter.convert(it)) }

        return builder.build()
    }
}
