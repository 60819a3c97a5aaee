/*
 * Shared singleton mapper for method options that forwards every member to one
 * MethodOptionsJvmConverter.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object MethodOptionsConverter :
    ProtobufTypeMapper<MethodOptions, DescriptorProtos.MethodOptions> by MethodOptionsJvmConverter()
