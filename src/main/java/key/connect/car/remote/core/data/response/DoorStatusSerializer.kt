/*
 * Reads and writes DoorStatus by hand through the kotlinx.serialization encoder and decoder API;
 * DoorStatus holds two nullable strings, type at index 0 and status at index 1. The descriptor
 * marks both elements optional and takes its element descriptors from childSerializers, so the
 * indices there, in serialize and in deserialize must agree. serialize skips a null element unless
 * the format asks for defaults. deserialize accepts elements in any order and leaves missing ones
 * null.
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
object DoorStatusSerializer : GeneratedSerializer<DoorStatus> {
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            serialName = "key.connect.car.remote.core.data.response.DoorStatus",
            generatedSerializer = this,
            elementsCount = 2,
        ) {
            init {
                // Index 0 comes from this addElement order, and isOptional lets the decoder accept
                // input that has no type key.
                addElement("type", isOptional = true)
                addElement("status", isOptional = true)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: DoorStatus,
    ) {
        val output = encoder.beginStructure(descriptor)

        // Null counts as the default, so a null type is left out of the output unless the format
        // wants defaults written.
        if (
            output.shouldEncodeElementDefault(descriptor, 0) ||
            value.type != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.type,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 1) ||
            value.status != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.status,
            )
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DoorStatus {
        val input = decoder.beginStructure(descriptor)
        // Starts at null, which is the value kept when the input has no type element.
        var type: String? = null
        var status: String? = null

        while (true) {
            // Any index other than 0, 1 or DECODE_DONE is an element this descriptor lacks, and it
            // ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // previousValue passes the value held so far; a repeated type key is decoded
                    // again and its result assigned.
                    type =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = type,
                        )
                }
                1 -> {
                    status =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = status,
                        )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Comes after the loop so the decoder closes the structure before the object is built.
        input.endStructure(descriptor)

        return DoorStatus(
            type = type,
            status = status,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )
}
