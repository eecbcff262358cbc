/*
 * Converts DirectionModelResponse to and from a kotlinx.serialization format using three optional
 * elements, indexed 0 to 2 in property order. The descriptor, serialize, deserialize and
 * childSerializers all use those indices to pick either a companion list serializer or the string
 * serializer. Writing skips a null element unless the encoder asks for defaults. Reading takes
 * keys in whatever order they arrive and leaves missing ones null.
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

object DirectionModelResponseSerializer :
    GeneratedSerializer<DirectionModelResponse> {
    /**
     * Each element is marked optional, so input may omit any key. The descriptor is handed this
     * object so it can take element descriptors from childSerializers, whose order must match
     * these calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.DirectionModelResponse",
            this,
            3
        )
            .apply {
                addElement("geocoded_waypoints", true)
                addElement("routes", true)
                addElement("status", true)
            }

    override fun serialize(encoder: Encoder, value: DirectionModelResponse) {
        val output = encoder.beginStructure(descriptor)

        val companion = DirectionModelResponse.Companion
        val serializers = DirectionModelResponse.childSerializers
        // A null property is written only if the encoder asks for defaults, so a null routes with
        // a format that skips defaults leaves the key out entirely.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.geocodedWaypoints != null) {
            output.encodeNullableSerializableElement(descriptor,0,serializers[0] as KSerializer<List<GeocodedWaypoint>>, value.geocodedWaypoints)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.routes != null) {
            output.encodeNullableSerializableElement(descriptor,1,serializers[1] as KSerializer<List<RoutesItemResponse?>>, value.routes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
            output.encodeNullableSerializableElement(descriptor,2,String.serializer(), value.status)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DirectionModelResponse {
        val input = decoder.beginStructure(descriptor)

        val serializers = DirectionModelResponse.childSerializers
        var readMask = 0
        var geocodedWaypoints: List<GeocodedWaypoint>? = null
        var routes: List<RoutesItemResponse?>? = null
        var status: String? = null
        var reading = true

        while (reading) {
            // Each key's current value is passed back as the previous value, so a repeated key is
            // decoded against what was read before. Any index besides DECODE_DONE and 0 to 2
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    val decoded = input.decodeNullableSerializableElement(descriptor,0,serializers[0] as KSerializer<List<GeocodedWaypoint>>, geocodedWaypoints)
                    // Each read key sets one bit: waypoints, routes and status give 1, 2 and 4, so
                    // reading all three gives 7.
                    readMask = readMask or (1 shl 0)
                    geocodedWaypoints = decoded
                }
                1 -> {
                    val decoded = input.decodeNullableSerializableElement(descriptor,1,serializers[1] as KSerializer<List<RoutesItemResponse?>>, routes)
                    readMask = readMask or (1 shl 1)
                    routes = decoded
                }
                2 -> {
                    val decoded = input.decodeNullableSerializableElement(descriptor,2,String.serializer(), status)
                    readMask = readMask or (1 shl 2)
                    status = decoded
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs after the object is built and before it is returned, closing the
        // structure the decoder opened.
        return DirectionModelResponse(geocodedWaypoints,routes,status).let {
            input.endStructure(descriptor)
            it
        }
    }

    /**
     * Wraps each entry as nullable to match the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = DirectionModelResponse.childSerializers
        return arrayOf(
            (serializers[0] as KSerializer<List<GeocodedWaypoint>>).nullable,
            (serializers[1] as KSerializer<List<RoutesItemResponse?>>).nullable,
            String.serializer().nullable)
    }
}
