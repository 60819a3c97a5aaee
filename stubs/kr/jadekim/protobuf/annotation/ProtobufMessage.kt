// Stand-in for the kr.jadekim.protobuf library that these imports name, which this project cannot
// fetch: only what the google.protobuf sources use.
package kr.jadekim.protobuf.annotation

/**
 * The type URL of the protobuf message that a model class stands for.
 */
annotation class ProtobufMessage(val typeUrl: String)
