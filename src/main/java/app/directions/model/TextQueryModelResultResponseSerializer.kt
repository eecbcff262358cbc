/*
 * Converts TextQueryModelResultResponse to and from a serial format using five indices: 0
 * formatted_address, 1 geometry, 2 place_id, 3 types, 4 name. Strings use the built-in string
 * serializer, geometry uses GeometrySerializer, and types uses the companion list serializer at
 * index 3. Writing leaves out null fields and an empty types list unless the encoder asks for
 * defaults. Reading accepts keys in any order, leaves missing ones null and replaces a missing
 * types list with an empty one.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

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

object TextQueryModelResultResponseSerializer :
    GeneratedSerializer<TextQueryModelResultResponse> {
    /**
     * Every key is optional, so a result missing any of them still decodes. The descriptor reads
     * element descriptors from childSerializers through this, so both must keep this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.TextQueryModelResultResponse",
            this,
            5
        )
            .apply {
                addElement("formatted_address", true)
                addElement("geometry", true)
                addElement("place_id", true)
                addElement("types", true)
                addElement("name", true)
            }

    override fun serialize(encoder: Encoder, value: TextQueryModelResultResponse) {
        val output = encoder.beginStructure(descriptor)

        val companion = TextQueryModelResultResponse.Companion
        // A null address is written only when the encoder encodes defaults; the same test guards
        // geometry, place id and name below.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.formattedAddress != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.formattedAddress
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.geometry != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                GeometrySerializer,
                value.geometry
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.placeId != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.placeId
            )
        }
        // Types is compared with an empty list by equality, so an empty list is skipped while a
        // list with one type is written through the non-nullable encode.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.types != emptyList<String>()) {
            output.encodeSerializableElement(
                descriptor,
                3,
                TextQueryModelResultResponse.childSerializers[3] as KSerializer<List<String>>,
                value.types
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.name != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.name
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TextQueryModelResultResponse {
        val input = decoder.beginStructure(descriptor)

        val serializers = TextQueryModelResultResponse.childSerializers
        var readMask = 0
        var formattedAddress: String? = null
        var geometry: Geometry? = null
        var placeId: String? = null
        // Left null until read and swapped for an empty list when the result is built.
        var types: List<String>? = null
        var name: String? = null
        var reading = true

        while (reading) {
            // Each read passes the current value back as the previous value, so a repeated key is
            // decoded against the earlier one. An index other than 0 to 4 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    val decoded = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        formattedAddress
                    )
                    readMask = readMask or (1 shl 0)
                    formattedAddress = decoded
                }

                1 -> {
                    val decoded = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        GeometrySerializer,
                        geometry
                    )
                    readMask = readMask or (1 shl 1)
                    geometry = decoded
                }

                2 -> {
                    val decoded = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        placeId
                    )
                    readMask = readMask or (1 shl 2)
                    placeId = decoded
                }

                3 -> {
                    // Decoded with the non-nullable call and stored directly, matching the
                    // non-null types property.
                    types = input.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<List<String>>, types)
                    // Bits run 1, 2, 4, 8, 16 for indices 0 to 4, so a result with only address
                    // and types read gives 1 or 8 = 9.
                    readMask = readMask or (1 shl 3)
                }

                4 -> {
                    val decoded = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        name
                    )
                    readMask = readMask or (1 shl 4)
                    name = decoded
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Arguments follow constructor order. endStructure is called after the object exists and
        // before it is returned.
        return TextQueryModelResultResponse(
            formattedAddress,
            geometry,
            placeId,
            types ?: emptyList(),
            name,
        ).let {
            input.endStructure(descriptor)
            it
        }
    }

    /**
     * Every element but types is wrapped as nullable. The !! depends on the companion keeping a
     * serializer at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TextQueryModelResultResponse.childSerializers
        return arrayOf(
            String.serializer().nullable,
            GeometrySerializer.nullable,
            String.serializer().nullable,
            serializers[3]!!,
            String.serializer().nullable,
        )
    }
}
