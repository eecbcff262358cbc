/*
 * Holds two optional corners, northeast and southwest, both null by default, converted by
 * ViewportSerializer.
 */
package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ViewportSerializer::class)
data class Viewport(
    @SerialName("northeast") val northeast: Location2? = null,
    @SerialName("southwest") val southwest: Location2? = null,
) {
    companion object
}
