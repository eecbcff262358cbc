/*
 * Serializable token record whose token, exp and clientID are all required, having no defaults.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AssistantAuthModel(
    val token: String,
    val exp: Long,
    val clientID: String,
) {
    companion object {

    }
}
