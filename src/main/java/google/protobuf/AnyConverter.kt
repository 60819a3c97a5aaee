/*
 * Shared singleton mapper that forwards every member to one AnyJvmConverter instance.
 */
package google.protobuf

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object AnyConverter : ProtobufTypeMapper<Any, com.google.protobuf.Any> by AnyJvmConverter()
