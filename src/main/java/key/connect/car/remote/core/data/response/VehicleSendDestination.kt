/*
 * Holds a response's message and status strings, each null when absent from the JSON.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class VehicleSendDestination(
    val message: String? = null,
    val status: String? = null,
) {
    companion object

}
