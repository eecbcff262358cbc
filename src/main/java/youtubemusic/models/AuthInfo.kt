/*
 * Bundles a key with a client name and client version as one immutable value.
 */
package youtubemusic.models

data class AuthInfo(
    val key: String,
    val clientName: String,
    val clientVersion: String,
)
