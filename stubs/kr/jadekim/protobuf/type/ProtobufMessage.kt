// Stand-in for the kr.jadekim.protobuf library that these imports name, which this project cannot
// fetch: only what the google.protobuf sources use.
package kr.jadekim.protobuf.type

/**
 * Marks a Kotlin class as the model of a protobuf message.
 */
interface ProtobufMessage
