/*
 * Serializable token-usage counts read from snake_case keys such as prompt_tokens; each count is
 * optional and null when missing.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsageModelResponse(
    @SerialName("prompt_tokens")
    val promptTokens: Int? = null,
    @SerialName("completion_tokens")
    val completionTokens: Int? = null,
    @SerialName("total_tokens")
    val totalTokens: Int? = null

)
