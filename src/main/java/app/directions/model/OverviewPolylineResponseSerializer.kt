/*
 * Reads and writes OverviewPolylineResponse as a one-element structure holding an optional
 * nullable string, points, at index 0. Serialize writes points only when it is non-null or the
 * format encodes defaults. Deserialize loops until DECODE_DONE, so an empty object yields
 * OverviewPolylineResponse(null).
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
object OverviewPolylineResponseSerializer : GeneratedSerializer<OverviewPolylineResponse> {
    /**
     * The serial name given here is what the descriptor reports, not the Kotlin package of the
     * class; changing it changes the structure's identity wherever a format records that name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.network.services.map.model.OverviewPolylineResponse",
        this,
        1
    ).apply {
        addElement("points", true)
    }

    /**
     * There is a single entry because the descriptor has one element, and it is nullable because
     * points may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: OverviewPolylineResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Null fields are written only when the format encodes default values
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.points != null)
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.points
            )

        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OverviewPolylineResponse {
        val composite = decoder.beginStructure(descriptor)
        var points: String? = null

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> points = composite.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    String.serializer(),
                    points
                )

                // Any other index, including the decoder's UNKNOWN_NAME marker, ends decoding with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // This must run after DECODE_DONE so that the decoder closes the structure before the
        // result is built.
        composite.endStructure(descriptor)

        return OverviewPolylineResponse(points)
    }
}
