/*
 * Kotlin model of google.protobuf.ServiceOptions, registered under its Any-style type URL. A null
 * field or an empty list stands for a value that is not set.
 */
package google.protobuf

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage

@ProtobufMessage(ServiceOptions.TYPE_URL)
public data class ServiceOptions(
    @ProtobufIndex(34)
    val features: FeatureSet? = null,
    @ProtobufIndex(33)
    val deprecated: Boolean? = null,
    @ProtobufIndex(999)
    val uninterpretedOption: List<UninterpretedOption> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    public companion object {
        public const val TYPE_URL: String = "type.googleapis.com/google.protobuf.ServiceOptions"
    }
}
