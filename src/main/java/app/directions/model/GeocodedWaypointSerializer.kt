/*
 * Encodes and decodes GeocodedWaypoint as three optional elements at indices 0 to 2:
 * geocoder_status, place_id and types. serialize omits a null element unless output.u(descriptor)
 * returns true. deserialize collects the values it reads, marks bits 1, 2 and 4, and passes the
 * values and mask to a GeocodedWaypoint constructor. types goes through the serializer stored at
 * index 2 of GeocodedWaypoint.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import R5.q0_2
import Ze.KSerializer
import Ze.UnknownFieldException
import bf.SerialDescriptor
import cf.Decoder
import cf.Encoder
import df.GeneratedSerializer
import df.PluginGeneratedSerialDescriptor
import df.StringSerializer

object GeocodedWaypointSerializer : GeneratedSerializer<GeocodedWaypoint> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.GeocodedWaypoint", this, 3
        )
        pluginGeneratedSerialDescriptor.addElement("geocoder_status", true)
        pluginGeneratedSerialDescriptor.addElement("place_id", true)
        pluginGeneratedSerialDescriptor.addElement("types", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GeocodedWaypoint) {
        val output = encoder.beginStructure(descriptor)
        if (output.u(descriptor) || value.geocoderStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.geocoderStatus)
        }
        if (output.u(descriptor) || value.placeId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.placeId)
        }
        // This types list is nullable and is skipped only when null, so an empty list is still
        // written.
        if (output.u(descriptor) || value.types != null) {
            output.encodeNullableSerializableElement(
                descriptor, 2, GeocodedWaypoint.childSerializers[2] as KSerializer<List<String>>, value.types
            )
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GeocodedWaypoint {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = GeocodedWaypoint.childSerializers
        var geocoderStatus: String? = null
        var reading = true
        var seenFields = 0
        var placeId: String? = null
        var types: List<String>? = null
        while (reading) {
            // Indices 0, 1 and 2 each read their element and set their bit, so input containing
            // only types gives seenFields 4. -1 ends the loop, and any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    geocoderStatus = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, geocoderStatus)
                    seenFields = seenFields or 1
                }
                1 -> {
                    placeId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, placeId)
                    seenFields = seenFields or 2
                }
                2 -> {
                    types = input.decodeNullableSerializableElement(
                        descriptor, 2, childSerializers[2] as KSerializer<List<String>>, types
                    )
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments run geocoderStatus, types, seenFields, placeId, which is not descriptor
        // order, and they must match that constructor's parameters. Swapping the two String
        // arguments would still compile.
        return GeocodedWaypoint(geocoderStatus, types, seenFields, placeId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = GeocodedWaypoint.childSerializers
        // Entries are in element order, and all three are passed through q0_2.t.
        return arrayOf(q0_2.t(StringSerializer), q0_2.t(StringSerializer), q0_2.t(childSerializers[2]!!))
    }
}
