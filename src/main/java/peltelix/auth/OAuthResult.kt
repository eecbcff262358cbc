/*
 * Serializable wrapper holding a single return URI string.
 */
package peltelix.auth

import kotlinx.serialization.Serializable

@Serializable
data class OAuthResult(
    val returnUri: String,
) {
    /**
     * An empty companion lets extension functions be declared on OAuthResult.Companion.
     */
    companion object {}
}
