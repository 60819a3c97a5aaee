/*
 * Shared singleton mapper for method descriptors that forwards every member to one
 * MethodDescriptorProtoJvmConverter.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object MethodDescriptorProtoConverter :
    ProtobufTypeMapper<MethodDescriptorProto, DescriptorProtos.MethodDescriptorProto> by MethodDescriptorProtoJvmConverter()
