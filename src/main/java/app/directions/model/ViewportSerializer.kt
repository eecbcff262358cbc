/*
 * Converts Viewport to and from a serial format with two optional elements, 0 northeast and 1
 * southwest, both handled by LocationSerializer. Unlike the other serializers here, it keeps no
 * companion array and builds its nullable child serializers inline. A null corner is written only
 * if the encoder asks for defaults, and a missing key decodes to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.directions.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ViewportSerializer :
    GeneratedSerializer<Viewport> {


    /**
     * Both keys are optional. childSerializers must list serializers in this same order because
     * the descriptor reads them through this.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.Viewport",
            this,
            2
        ).apply {
            addElement("northeast", true)
            addElement("southwest", true)
        }

    override fun serialize(encoder: Encoder, value: Viewport) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.northeast != null) {
            output.encodeNullableSerializableElement(descriptor,0,LocationSerializer, value.northeast)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.southwest != null) {
            output.encodeNullableSerializableElement(descriptor,1,LocationSerializer, value.southwest)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Viewport {
        val input = decoder.beginStructure(descriptor)


        var readMask = 0
        var northeast: Location2? = null
        var southwest: Location2? = null
        var reading = true

        // Keys are read in any order until DECODE_DONE; any index besides 0 or 1 throws
        // UnknownFieldException.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    val decoded = input.decodeNullableSerializableElement(descriptor,0, LocationSerializer, northeast)
                    // The values 0x1 and 0x2 mark northeast and southwest, so reading both gives
                    // 3.
                    readMask = readMask or 0x1
                    northeast = decoded
                }
                1 -> {
                    val decoded = input.decodeNullableSerializableElement(descriptor,1, LocationSerializer, southwest)
                    readMask = readMask or 0x2
                    southwest = decoded
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes the decoder's structure after the object is built.
        return Viewport(northeast,southwest).let {
            input.endStructure(descriptor)
            it
        }
    }

    /**
     * Both corners share LocationSerializer, wrapped as nullable to fit the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LocationSerializer.nullable, LocationSerializer.nullable)
    }
}
