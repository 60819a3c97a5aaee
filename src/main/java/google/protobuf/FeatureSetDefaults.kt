/*
 * Models the protobuf FeatureSetDefaults message as immutable data classes: a list of per-edition
 * FeatureSet defaults plus optional minimum and maximum editions, each property tied to its field
 * number by ProtobufIndex.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(
    typeUrl = "type.googleapis.com/google.protobuf.FeatureSetDefaults",
)
data class FeatureSetDefaults(
    @ProtobufIndex(1) val defaults: List<FeatureSetEditionDefault> = emptyList(),
    @ProtobufIndex(4) val minimumEdition: Edition? = null,
    @ProtobufIndex(5) val maximumEdition: Edition? = null,
): kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * Same string as the typeUrl in the annotation above, so change both together.
         */
        const val TYPE_URL: String = "type.googleapis.com/google.protobuf.FeatureSetDefaults"
    }

    @ProtobufMessage(
        typeUrl = "type.googleapis.com/google.protobuf.FeatureSetDefaults.FeatureSetEditionDefault",
    )
    /**
     * Properties are declared out of field-number order: edition is field 3, features is field 2.
     */
    data class FeatureSetEditionDefault(
        @ProtobufIndex(3) val edition: Edition? = null,
        @ProtobufIndex(2) val features: FeatureSet? = null,
    ) : kr.jadekim.protobuf.type.ProtobufMessage {
        companion object {
            const val TYPE_URL: String =
                "type.googleapis.com/google.protobuf.FeatureSetDefaults.FeatureSetEditionDefault"
        }
    }
}
