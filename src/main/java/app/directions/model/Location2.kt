package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both coordinates are nullable, so callers must handle a partial position.
 */
@Serializable(with = LocationSerializer::class)
data class Location(
    @SerialName("lat")
    val lat: Double? = null,

    @SerialName("lng")
    val lng: Double? = null,
)
