/*
 * Converts ChargeLimitResponse to and from a structure with one optional, nullable double element
 * named "limit", using the kotlinx.serialization plugin internals directly. Element index 0 in the
 * descriptor is shared by serialize, the decode loop and childSerializers, so adding or reordering
 * elements means changing all three together. On reading, an absent key leaves the limit null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("unused")
object ChargeLimitResponseSerializer : GeneratedSerializer<ChargeLimitResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.ChargeLimitResponse", this, 1).apply {
            addElement("limit", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ChargeLimitResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A null limit is left out unless the format asks for default values, so both {} and
        // {"limit": null} decode back to a null limit.
        if (output.shouldEncodeElementDefault(desc, 0) || value.limit != null) {
            output.encodeNullableSerializableElement(desc, 0, DoubleSerializer, value.limit)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ChargeLimitResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var bits = 0
        var limit: Double? = null
        var cont = true
        while (cont) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException and ends
            // decoding.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    limit = input.decodeNullableSerializableElement(
                        desc, 0, DoubleSerializer, previousValue = limit
                    )
                    bits = bits or 0b1
                }

                CompositeDecoder.DECODE_DONE -> cont = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // If "limit" never appeared, the loop left limit at its initial null.
        return ChargeLimitResponse(limit)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must match the descriptor's elements index by index.
        return arrayOf(DoubleSerializer.nullable)
    }
}
