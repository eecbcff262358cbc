package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All fields default to null, so absent keys decode fine.
 */
@Serializable
data class GeocodedWaypoint(
    @SerialName("geocoder_status")
    val geocoderStatus: String? = null,

    @SerialName("place_id")
    val placeId: String? = null,

    @SerialName("types")
    val types: List<String>? = null
) {
    // What GeocodedWaypointSerializer (the copy) calls: the model in the order it
    // passes (absent elements keep their defaults, null) and the child serializers' table.
    constructor(geocoderStatus: String?, types: List<String>?, seenFields: Int, placeId: String?) :
        this(geocoderStatus, placeId, types)

    companion object {
        /** Only slot 2 (types) holds a serializer; the copy casts it by position. */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()))
    }
}
