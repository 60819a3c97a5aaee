/*
 * Maps the protobuf-java FeatureSetDefaults message and its nested FeatureSetEditionDefault to the
 * Kotlin classes of the same names, and back again. Each direction copies field by field. Repeated
 * defaults are mapped element by element through
 * FeatureSetDefaultsConverter.FeatureSetEditionDefaultConverter, editions are matched by enum
 * number, and nested features go through FeatureSetConverter. No state is held beyond the fixed
 * descriptor, parser and default instance that each mapper exposes.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

class FeatureSetDefaultsJvmConverter: ProtobufTypeMapper<FeatureSetDefaults, DescriptorProtos.FeatureSetDefaults> {

    /**
     * Descriptor, parser and empty default instance of the Java message, fixed per class, so the
     * mapper interface can describe and read the wire type.
     */
    override val descriptor: Descriptors.Descriptor = DescriptorProtos.FeatureSetDefaults.getDescriptor()
    override val parser: Parser<DescriptorProtos.FeatureSetDefaults> = DescriptorProtos.FeatureSetDefaults.parser()
    override val default: DescriptorProtos.FeatureSetDefaults = DescriptorProtos.FeatureSetDefaults.getDefaultInstance()

    override fun convert(obj: DescriptorProtos.FeatureSetDefaults): FeatureSetDefaults {
        return FeatureSetDefaults(
            defaults = obj.defaultsList.map {
                FeatureSetDefaultsConverter.FeatureSetEditionDefaultConverter.convert(it)
            },
            minimumEdition = Edition.forNumber(obj.minimumEdition.number),
            maximumEdition = Edition.forNumber(obj.maximumEdition.number)
        )
    }
    override fun convert(obj: FeatureSetDefaults): DescriptorProtos.FeatureSetDefaults {
        return DescriptorProtos.FeatureSetDefaults.newBuilder().apply {
            addAllDefaults(
                obj.defaults.map {
                    FeatureSetDefaultsConverter.FeatureSetEditionDefaultConverter.convert(it)
                }
            )
            // A null edition leaves the builder field unset, so the built message carries the
            // protobuf default. Reading it back gives whatever forNumber returns for that
            // default's number, not null.
            obj.minimumEdition?.let { minimumEdition = DescriptorProtos.Edition.forNumber(it.number) }
            obj.maximumEdition?.let { maximumEdition = DescriptorProtos.Edition.forNumber(it.number) }
        }.build()
    }


    /**
     * Same two-way mapping, applied to a single edition-to-features entry of the defaults list.
     */
    class FeatureSetEditionDefaultJvmConverter: ProtobufTypeMapper<FeatureSetDefaults.FeatureSetEditionDefault, DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault> {

        override val descriptor: Descriptors.Descriptor = DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.getDescriptor()
        override val parser: Parser<DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault> = DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.parser()
        override val default: DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault = DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.getDefaultInstance()

        override fun convert(obj: DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault): FeatureSetDefaults.FeatureSetEditionDefault {
            return FeatureSetDefaults.FeatureSetEditionDefault(
                edition = Edition.forNumber(obj.edition.number),
                features = FeatureSetConverter.convert(obj.features)
            )
        }
        override fun convert(obj: FeatureSetDefaults.FeatureSetEditionDefault): DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault {
            return DescriptorProtos.FeatureSetDefaults.FeatureSetEditionDefault.newBuilder().apply {
                obj.edition?.let { edition = DescriptorProtos.Edition.forNumber(it.number) }
                // Nested features are converted only when present. Otherwise the features field
                // stays unset in the built message.
                obj.features?.let { features = FeatureSetConverter.convert(it) }
            }.build()
        }
    }
}
