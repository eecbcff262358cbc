package app.media

import app.model.MediaModel
import app.model.YoutubeMediaModel

/**
 * Immutable player state; single fields change through copy(), as with favoriteMedias.
 */
data class MediaState(
    val searchYoutubeMusic : YoutubeMediaModel,
    val searchSoundCloud: List<MediaModel>,
    val favoriteMedias: List<MediaModel>,
    val selectedMedia: MediaModel,
    val duration: Long,
    val durationString : String,
    val progress: Float,
    val progressString : String,
    val isLoading : Boolean,
    val playState: PlayState,
    val pageState: Int
)
