/*
 * Carries an optional token, exp value and clientID from an assistant auth reply; any missing key
 * decodes as null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AssistantAuthModelResponse(
    val token: String? = null,
    val exp: Long? = null,
    val clientID: String? = null
) {
    companion object
}
