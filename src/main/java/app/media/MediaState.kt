/*
 * Holds the media screen's search results, favorites, selection, timing, loading flag, play state
 * and page, and adds a static copy helper driven by a bit mask.
 */
package app.media

import app.model.MediaModel
import app.model.YoutubeMediaModel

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
) {
    // Copy as the decompiled Java steps call it (a set bit of mask keeps the current value
    // at that position, counting searchYoutubeMusic as 0)
    companion object {
        @JvmStatic
        fun copy(
            state: MediaState, searchYoutubeMusic: YoutubeMediaModel?, searchSoundCloud: List<MediaModel>?,
            favoriteMedias: List<MediaModel>?, selectedMedia: MediaModel?, duration: Long, durationString: String?,
            progress: Float, progressString: String?, isLoading: Boolean, playState: PlayState?, pageState: Int, mask: Int
        ): MediaState {
            // Bit n of mask stands for the n-th constructor parameter. For example, mask 2046
            // (bits 1 to 10 set) keeps every field except searchYoutubeMusic, which is taken from
            // the argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Any field whose bit is clear needs a non-null argument, because !! throws
            // NullPointerException otherwise. Primitive fields such as duration, progress and
            // isLoading have no such check and simply take the value passed in.
            return MediaState(
                if (keep(0)) state.searchYoutubeMusic else searchYoutubeMusic!!,
                if (keep(1)) state.searchSoundCloud else searchSoundCloud!!,
                if (keep(2)) state.favoriteMedias else favoriteMedias!!,
                if (keep(3)) state.selectedMedia else selectedMedia!!,
                if (keep(4)) state.duration else duration,
                if (keep(5)) state.durationString else durationString!!,
                if (keep(6)) state.progress else progress,
                if (keep(7)) state.progressString else progressString!!,
                if (keep(8)) state.isLoading else isLoading,
                if (keep(9)) state.playState else playState!!,
                if (keep(10)) state.pageState else pageState
            )
        }
    }
}
