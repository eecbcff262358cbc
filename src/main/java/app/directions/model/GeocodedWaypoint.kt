package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
)
