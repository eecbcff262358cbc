/*
 * Holds one track's id, name, view count, thumbnail and artist, plus two optional durations that
 * default to null; MusicSerializer encodes it.
 */
package youtubemusic.models

import kotlinx.serialization.Serializable

@Serializable(with = MusicSerializer::class)
data class Music(
    val id: String,
    val name: String,
    val viewCount: Long,
    val thumbnail: String,
    val artist: MusicArtist,
    val duration: String? = null,
    val durationLong: Long? = null,
)
