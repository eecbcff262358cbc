/*
 * Holds a token reply from the PelteLix API, mapping snake_case keys such as access_token and
 * expires_in onto camelCase fields; every field is nullable and defaults to null, so missing keys
 * still decode.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// PelteLix API responses
// ---------------------------------------------------------------------------

@Serializable
data class PelteLixToken(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
    @SerialName("token_type") val tokenType: String? = null
) {
    companion object;
}
