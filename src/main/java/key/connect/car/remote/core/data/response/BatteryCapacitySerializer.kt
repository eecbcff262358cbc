/*
 * Converts BatteryCapacity to and from a structure with one optional, nullable Double element,
 * capacity, using kotlinx.serialization's internal classes, which the file-level suppression makes
 * reachable. The descriptor, serialize, deserialize and childSerializers all refer to capacity by
 * index 0, so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import ads.adunit.wrapIfDirty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object BatteryCapacitySerializer : GeneratedSerializer<BatteryCapacity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.response.BatteryCapacity",
            this,
            1,
        ).apply {
            // Marked optional, so input without capacity still decodes, giving null.
            addElement("capacity", true)
        }

    override fun serialize(encoder: Encoder, value: BatteryCapacity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // A null capacity is skipped unless the format asks for defaults, so BatteryCapacity(null)
        // becomes {} with default Json settings.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.capacity != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                0,
                DoubleSerializer,
                value.capacity,
            )
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BatteryCapacity {
        val compositeInput = decoder.beginStructure(descriptor)
        var bitMask1 = 0
        var local0: Double? = null
        var readAll = true

        while (readAll) {
            // Loops until DECODE_DONE, so elements may arrive in any order; any index other than 0
            // throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        DoubleSerializer,
                        local0,
                    )
                    bitMask1 = bitMask1 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeInput.endStructure(descriptor)
        // An absent capacity stays null, so {} gives BatteryCapacity(null) and {"capacity": 82.5}
        // gives a capacity of 82.5.
        return BatteryCapacity(local0)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The descriptor reads this array to describe element 0.
        return arrayOf(wrapIfDirty(DoubleSerializer))
    }
}
