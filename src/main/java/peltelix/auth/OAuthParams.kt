/*
 * Serializable OAuth launch settings; headerConfig may be left out, and then it is null.
 */
package peltelix.auth

import kotlinx.serialization.Serializable

@Serializable
data class OAuthParams(
    val authorizeURL: String,
    val interceptPrefix: String,
    val headerConfig: List<HeaderConfig>? = null
)
