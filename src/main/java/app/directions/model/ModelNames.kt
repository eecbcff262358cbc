package app.directions.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

// The names the maps models' serializer copies call.

/** The position class (Location2.kt) under its file's name. */
typealias Location2 = Location

/** The viewport under the name Geometry gives it. */
typealias ViewportResponse = Viewport

/** Whether a default value is written (shouldEncodeElementDefault, under its shrunk name). */
internal fun CompositeEncoder.u(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** A place found by a text search as a marker: its address stands where a nearby place's vicinity does. */
fun GasStationModelResponse(
    geometry: Geometry?, name: String?, placeId: String?, vicinity: String? = null, type: SearchPlaceType? = null,
    formattedAddress: String? = null
) = GasStationModelResponse(geometry, name, placeId, vicinity ?: formattedAddress, type, 0)
