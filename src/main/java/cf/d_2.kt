/*
 * Wraps kotlinx.serialization's encoders and decoders in thin classes whose one-letter methods
 * forward to the library calls. Writing goes d_2.c to open a structure, then b_2's element
 * writers, then b_2.a to close it; reading goes c_2.c, then a_2.A for each next element index and
 * a_2's element readers, then a_2.a. Each wrapper holds the composite returned by beginStructure,
 * so the end call must go to the same wrapper that began.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package cf

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx.serialization's Encoder, CompositeEncoder, Decoder and CompositeDecoder under their
 * shrunk names, with the members the serializer copies call.
 */
class d_2(private val encoder: Encoder) {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor) = b_2(encoder.beginStructure(descriptor))
}

/**
 * Forwards writes to one CompositeEncoder; e takes index and value before the descriptor, unlike
 * the library's descriptor-first order.
 */
class b_2(private val output: CompositeEncoder) {
    /** shouldEncodeElementDefault: the copies ask it once per element, of the structure. */
    fun u(descriptor: SerialDescriptor) = output.shouldEncodeElementDefault(descriptor, 0)

    /** encodeNullableSerializableElement */
    @Suppress("UNCHECKED_CAST")
    fun C(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>?, value: Any?) =
        output.encodeNullableSerializableElement(descriptor, index, serializer as KSerializer<Any>, value)

    /** encodeStringElement */
    fun B(descriptor: SerialDescriptor, index: Int, value: String) = output.encodeStringElement(descriptor, index, value)

    /** encodeIntElement */
    fun e(index: Int, value: Int, descriptor: SerialDescriptor) = output.encodeIntElement(descriptor, index, value)

    /** endStructure */
    fun a(descriptor: SerialDescriptor) = output.endStructure(descriptor)
}

class c_2(private val decoder: Decoder) {
    /** beginStructure */
    fun c(descriptor: SerialDescriptor) = a_2(decoder.beginStructure(descriptor))
}

/**
 * A returns the library's next element index, or CompositeDecoder.DECODE_DONE when the structure
 * has no more; l passes previous through so the library can merge into an earlier value.
 */
class a_2(private val input: CompositeDecoder) {
    /** decodeElementIndex */
    fun A(descriptor: SerialDescriptor) = input.decodeElementIndex(descriptor)

    /** decodeNullableSerializableElement */
    @Suppress("UNCHECKED_CAST")
    fun l(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>?, previous: Any?): Any? =
        input.decodeNullableSerializableElement(descriptor, index, serializer as KSerializer<Any>, previous)

    /** decodeStringElement */
    fun o(descriptor: SerialDescriptor, index: Int) = input.decodeStringElement(descriptor, index)

    /** decodeIntElement */
    fun D(descriptor: SerialDescriptor, index: Int) = input.decodeIntElement(descriptor, index)

    /** endStructure */
    fun a(descriptor: SerialDescriptor) = input.endStructure(descriptor)
}
