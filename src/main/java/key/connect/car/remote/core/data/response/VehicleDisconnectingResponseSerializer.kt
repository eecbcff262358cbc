/*
 * Custom kotlinx.serialization serializer for VehicleDisconnectingResponse with one required
 * string element, status, at index 0. Serialization always writes status, because it is neither
 * optional nor nullable. Deserialization reads elements until DECODE_DONE and tracks whether
 * status arrived. If status did not arrive, it raises MissingFieldException with the field name
 * and the descriptor's serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object VehicleDisconnectingResponseSerializer : KSerializer<VehicleDisconnectingResponse> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.VehicleDisconnectingResponse") {
        element<String>("status")
    }

    @ExperimentalSerializationApi
    override fun serialize(encoder: Encoder, value: VehicleDisconnectingResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.status)
        }
    }

    @ExperimentalSerializationApi
    override fun deserialize(decoder: Decoder): VehicleDisconnectingResponse = decoder.decodeStructure(descriptor) {
        var seenStatus = false
        var status: String? = null
        // A repeated status key overwrites the value each time, so the last occurrence wins.
        keepLoop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@keepLoop
                0 -> {
                    status = decodeStringElement(descriptor, 0)
                    seenStatus = true
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // "status" is required
        if (!seenStatus) throw MissingFieldException("status", descriptor.serialName)
        // The !! cannot fail, because seenStatus is set only right after status receives a
        // non-null String.
        VehicleDisconnectingResponse(status = status!!)
    }
}
