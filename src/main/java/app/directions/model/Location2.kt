package app.directions.model

import serialization.SerialName
import serialization.Serializable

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
