/*
 * Holds an artist's id, name, view count and a thumbnail that defaults to empty;
 * MusicArtistSerializer encodes it.
 */
package youtubemusic.models

import kotlinx.serialization.Serializable

@Serializable(with = MusicArtistSerializer::class)
data class MusicArtist(
    val id: String,
    val name: String,
    val viewCount: Long,
    val thumbnail: String = "",
)
