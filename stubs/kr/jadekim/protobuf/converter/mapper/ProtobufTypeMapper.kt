// Stand-in for the kr.jadekim.protobuf library that these imports name, which this project cannot
// fetch: only what the google.protobuf sources use.
package kr.jadekim.protobuf.converter.mapper

import com.google.protobuf.Descriptors
import com.google.protobuf.Message
import com.google.protobuf.Parser

/**
 * Maps a Kotlin model K to and from its protobuf-java message J.
 */
interface ProtobufTypeMapper<K, J : Message> {
    val descriptor: Descriptors.Descriptor
    val parser: Parser<J>
    val default: J

    fun convert(obj: J): K

    fun convert(obj: K): J
}
