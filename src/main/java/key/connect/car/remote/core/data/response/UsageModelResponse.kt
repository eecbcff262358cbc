package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

/**
 * Each count defaults to null, so any of them may be absent.
 */
@Serializable
data class UsageModelResponse(
    val promptTokens: Int? = null,
    val completionTokens: Int? = null,
    val totalTokens: Int? = null

)
