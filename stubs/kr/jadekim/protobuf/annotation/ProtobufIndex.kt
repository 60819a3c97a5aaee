// Stand-in for the kr.jadekim.protobuf library that these imports name, which this project cannot
// fetch: only what the google.protobuf sources use.
package kr.jadekim.protobuf.annotation

/**
 * The protobuf field number of a model property.
 */
annotation class ProtobufIndex(val index: Int)
