/*
 * Shared singleton mapper for service options that forwards every member to one
 * ServiceOptionsJvmConverter.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object ServiceOptionsConverter :
    ProtobufTypeMapper<ServiceOptions, DescriptorProtos.ServiceOptions> by ServiceOptionsJvmConverter()
