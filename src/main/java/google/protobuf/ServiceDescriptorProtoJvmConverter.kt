/*
 * Converts in both directions between the Kotlin ServiceDescriptorProto and protobuf-java's
 * DescriptorProtos.ServiceDescriptorProto, and supplies the Java descriptor, parser and default
 * instance that ProtobufTypeMapper expects. Each method is mapped through
 * MethodDescriptorProtoConverter in list order, and options go through ServiceOptionsConverter.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class ServiceDescriptorProtoJvmConverter : ProtobufTypeMapper<ServiceDescriptorProto, DescriptorProtos.ServiceDescriptorProto> {
    override val descriptor:
            Descriptors.Descriptor = DescriptorProtos.ServiceDescriptorProto.getDescriptor()

    override val parser: Parser<DescriptorProtos.ServiceDescriptorProto> = DescriptorProtos.ServiceDescriptorProto.parser()

    override val default: DescriptorProtos.ServiceDescriptorProto = DescriptorProtos.ServiceDescriptorProto.getDefaultInstance()

    /**
     * Java getters never return null, so unset options arrive as the default ServiceOptions and
     * are still converted.
     */
    override fun convert(obj: DescriptorProtos.ServiceDescriptorProto): ServiceDescriptorProto =
        ServiceDescriptorProto(
            obj.name,
            obj.methodList.map { MethodDescriptorProtoConverter.convert(it) },
            ServiceOptionsConverter.convert(obj.options),
        )

    override fun convert(obj: ServiceDescriptorProto): DescriptorProtos.ServiceDescriptorProto =
        DescriptorProtos.ServiceDescriptorProto.newBuilder().apply {
            // Null name or options are skipped, which leaves those builder fields unset.
            obj.name?.let { name = it }
            addAllMethod(obj.method.map { MethodDescriptorProtoConverter.convert(it) })
            obj.options?.let { options = ServiceOptionsConverter.convert(it) }
        }.build()

}
