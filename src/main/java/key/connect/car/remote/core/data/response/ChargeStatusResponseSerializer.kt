/*
 * Hand-written kotlinx.serialization serializer for ChargeStatusResponse with two optional
 * nullable elements: isPluggedIn at index 0 and state at index 1. The descriptor fixes those
 * indices, and both serialize and deserialize address elements by them, so all three must change
 * together. Serialization leaves out a null field unless the format asks for defaults.
 * Deserialization loops over the indices the decoder reports until DECODE_DONE, then builds the
 * response from whatever was read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ChargeStatusResponseSerializer : KSerializer<ChargeStatusResponse> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.ChargeStatusResponse") {
        element<Boolean?>("isPluggedIn", isOptional = true)
        element<String?>("state", isOptional = true)
    }

    @ExperimentalSerializationApi
    override fun serialize(encoder: Encoder, value: ChargeStatusResponse) {
        encoder.encodeStructure(descriptor) {
            // Null is the default, so a null field is written only when shouldEncodeElementDefault
            // says defaults are encoded, as with JSON configured with encodeDefaults = true.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isPluggedIn != null) {
                encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isPluggedIn)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.state != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.state)
            }
        }
    }

    @ExperimentalSerializationApi
    override fun deserialize(decoder: Decoder): ChargeStatusResponse = decoder.decodeStructure(descriptor) {
        var isPluggedIn: Boolean? = null
        var state: String? = null
        keepLoop@ while (true) {
            // decodeElementIndex yields the index of each element present, in input order, or
            // DECODE_DONE; any index other than 0 or 1 throws UnknownFieldException.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@keepLoop
                0 -> {
                    isPluggedIn = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), isPluggedIn)
                }
                1 -> {
                    state = decodeNullableSerializableElement(descriptor, 1, String.serializer(), state)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Fields that were not present keep their null defaults
        ChargeStatusResponse(isPluggedIn = isPluggedIn, state = state)
    }
}
