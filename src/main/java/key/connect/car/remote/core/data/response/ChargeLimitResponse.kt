/*
 * Serializable wrapper for a single optional limit, which is null when absent.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ChargeLimitResponse(
    val limit: Double? = null,
)
