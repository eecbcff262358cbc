/*
 * Converts VehicleFuel to and from a three-element structure of optional doubles: amountRemaining,
 * percentRemaining and range at indexes 0, 1 and 2. deserialize reads the elements in any order
 * and records which ones appeared in a bit field that it passes to the VehicleFuel constructor.
 * serialize skips null values unless the format asks for defaults to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import ads.adunit.wrapIfDirty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VehicleFuelSerializer : GeneratedSerializer<VehicleFuel> {
    /**
     * Each element is added with the optional flag set to true, so input may leave any of them
     * out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.VehicleFuel", this, 3).apply {
        this.addElement("amountRemaining", true)
        this.addElement("percentRemaining", true)
        this.addElement("range", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // One Double serializer is reused for all three positions, matching the descriptor order.
        val doubleSerializer = Double.serializer()
        return arrayOf(
            wrapIfDirty(doubleSerializer),
            wrapIfDirty(doubleSerializer),
            wrapIfDirty(doubleSerializer))
    }

    override fun deserialize(decoder: Decoder): VehicleFuel {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        // Bits 1, 2 and 4 mark amountRemaining, percentRemaining and range, so input with only
        // amountRemaining and range yields 5.
        var bitField = 0
        var amountRemaining: Double? = null
        var percentRemaining: Double? = null
        var range: Double? = null
        var loop = true

        while (loop) {
            // Any index other than DECODE_DONE or 0..2 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    amountRemaining = dec.decodeNullableSerializableElement(serialDesc, 0, Double.serializer(), amountRemaining) as Double?
                    bitField = bitField or 1
                }
                1 -> {
                    percentRemaining = dec.decodeNullableSerializableElement(serialDesc, 1, Double.serializer(), percentRemaining) as Double?
                    bitField = bitField or 2
                }
                2 -> {
                    range = dec.decodeNullableSerializableElement(serialDesc, 2, Double.serializer(), range) as Double?
                    bitField = bitField or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the object is built from the collected values and the bit
        // field.
        dec.endStructure(serialDesc)
        return VehicleFuel(bitField, amountRemaining, percentRemaining, range)
    }

    override fun serialize(encoder: Encoder, value: VehicleFuel) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        // An element is written when the format encodes defaults or the value is non-null. With
        // percentRemaining null, range 120.0 and defaults off, only range is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.amountRemaining != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, Double.serializer(), value.amountRemaining)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.percentRemaining != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Double.serializer(), value.percentRemaining)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.range != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Double.serializer(), value.range)
        }

        output.endStructure(serialDesc)
    }
}
