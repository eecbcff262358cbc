package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both coordinates are nullable, so callers must handle a partial position.
 */
@Serializable(with = LocationSerializer::class)
data class Location(
    @SerialName("lat")
    @JvmField // Read as a field by MapToggleHandler.java
    val lat: Double? = null,

    @SerialName("lng")
    @JvmField // Read as a field by MapToggleHandler.java
    val lng: Double? = null,
)
