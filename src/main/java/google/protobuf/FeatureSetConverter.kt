/*
 * Shared singleton mapper for feature sets that forwards every member to one
 * FeatureSetJvmConverter; other converters call it for their features field.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object FeatureSetConverter :
    ProtobufTypeMapper<FeatureSet, DescriptorProtos.FeatureSet> by FeatureSetJvmConverter()
