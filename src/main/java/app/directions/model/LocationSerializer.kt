/*
 * Reads and writes Location as a structure of two optional nullable doubles, lat at index 0 and
 * lng at index 1. The descriptor, childSerializers and both the encode and decode paths use that
 * same index layout. Writing omits a null coordinate unless the format encodes defaults, and
 * reading accepts the two keys in any order and leaves missing ones null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object LocationSerializer : GeneratedSerializer<Location> {
    /**
     * The declared element count, 2, must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.network.services.map.model.Location",
        this,
        2
    ).apply {
        addElement("lat", true)
        addElement("lng", true)
    }

    /**
     * The descriptor takes each element's descriptor from this array by index, so its order
     * follows the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer().nullable, Double.serializer().nullable)

    override fun serialize(encoder: Encoder, value: Location) {
        val composite = encoder.beginStructure(descriptor)
        // Null fields are written only when the format encodes default values
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.lat != null)
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                Double.serializer(),
                value.lat
            )

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.lng != null)
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                Double.serializer(),
                value.lng
            )

        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Location {
        val composite = decoder.beginStructure(descriptor)
        var lat: Double? = null
        var lng: Double? = null

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> lat = composite.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    Double.serializer(),
                    lat
                )

                1 -> lng = composite.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    Double.serializer(),
                    lng
                )

                // Any other index, including UNKNOWN_NAME, falls to the else branch and throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Input {"lng":2.0} reaches this point with lat still null, giving Location(null, 2.0).
        return Location(lat, lng)
    }
}
