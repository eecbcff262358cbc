/*
 * Converts VehicleLock, a one-element structure holding a nullable status string, by the same
 * hand-written pattern: an optional descriptor element at index 0, a write that is skipped when
 * status is null and defaults are not wanted, and a decode loop that leaves status null when the
 * input lacks it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VehicleLockSerializer: GeneratedSerializer<VehicleLock> {
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            serialName = "key.connect.car.remote.core.data.response.VehicleLock",
            generatedSerializer = this,
            elementsCount = 1,
        ) {
            init {
                // Optional, so input without a status key still decodes and gives status null.
                addElement("status", isOptional = true)
            }
        }

    override fun serialize(encoder: Encoder, value: VehicleLock) {
        val output = encoder.beginStructure(descriptor)

        // With JSON encodeDefaults off, for example, VehicleLock(status = null) encodes as an
        // empty object.
        if (
            output.shouldEncodeElementDefault(descriptor, 0) ||
            value.status != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.status,
            )
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VehicleLock {
        val input = decoder.beginStructure(descriptor)
        var status: String? = null

        while (true) {
            // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    status = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = status,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure before the object is built; the constructor gets only status.
        input.endStructure(descriptor)
        return VehicleLock(status = status)
    }

    /**
     * Its single entry backs element 0 of the descriptor and must stay nullable to match status.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
        )
}
