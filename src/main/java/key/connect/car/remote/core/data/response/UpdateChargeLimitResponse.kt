/*
 * Decoded reply with a message and status, each null when its key is absent.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateChargeLimitResponse(
    val message: String? = null,
    val status: String? = null,
)
