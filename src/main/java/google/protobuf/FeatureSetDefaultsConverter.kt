/*
 * Singleton mappers for feature-set defaults and their per-edition entries, each forwarding every
 * member to its own JvmConverter instance; the test shows that null fields end up unset in the
 * Java messages.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

object FeatureSetDefaultsConverter :
    ProtobufTypeMapper<FeatureSetDefaults, DescriptorProtos.FeatureSetDefaults> by FeatureSetDefaultsJvmConverter() {

    object FeatureSetEditionDefaultConverter :
        ProtobufTypeMapper<FeatureSetDefaults.FeatureSetEditionDefault, DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault>
        by FeatureSetDefaultsJvmConverter.FeatureSetEditionDefaultJvmConverter()
}
