/*
 * Reads and writes Geometry as a two-element structure through the kotlinx.serialization encoder
 * and decoder API, using the plugin's internal descriptor and serializer types, which the
 * file-level suppression lets this file reach. The descriptor, childSerializers, serialize and
 * deserialize all address elements by index, 0 for location and 1 for viewport, so all four must
 * keep the same order. Writing passes nested values to LocationSerializer and ViewportSerializer.
 * Reading collects the fields in whatever order the decoder reports them and builds Geometry once
 * it reports the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.builtins.nullable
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
object GeometrySerializer : GeneratedSerializer<Geometry> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.network.services.map.model.Geometry",
        this,
        2
    ).apply {
        // Both elements are marked optional, so input missing either key still decodes, leaving
        // that field null.
        addElement("location", true)
        addElement("viewport", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LocationSerializer.nullable, ViewportSerializer.nullable)

    override fun serialize(encoder: Encoder, value: Geometry) {
        val composite = encoder.beginStructure(descriptor)

        // Null fields are written only when the format encodes default values
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.location != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                LocationSerializer,
                value.location
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.viewport != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                ViewportSerializer,
                value.viewport
            )
        }

        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Geometry {
        val composite = decoder.beginStructure(descriptor)
        var location: Location? = null
        var viewport: ViewportResponse? = null

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> location = composite.decodeNullableSerializableElement(
                    descriptor, index, LocationSerializer, location
                )
                1 -> viewport = composite.decodeNullableSerializableElement(
                    descriptor, index, ViewportSerializer, viewport
                )
                // Any index other than 0, 1 or DECODE_DONE ends decoding with
                // UnknownFieldException, including the decoder's UNKNOWN_NAME marker.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The arguments are positional, location first and viewport second, matching the data
        // class.
        return Geometry(location, viewport)
    }
}
