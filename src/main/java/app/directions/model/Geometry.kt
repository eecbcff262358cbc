/*
 * Holds a geometry made of an optional location and an optional viewport, read and written by
 * GeometrySerializer.
 */
package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = GeometrySerializer::class)
data class Geometry(
    @SerialName("location")
    @JvmField // Read as a field by MapToggleHandler.java
    val location: Location? = null,

    @SerialName("viewport")
    val viewport: ViewportResponse? = null,
)
