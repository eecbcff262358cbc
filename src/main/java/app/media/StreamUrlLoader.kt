/*
 * Starts playback of one track once a play-count limit check passes. The stored count is compared
 * with the remote-config limit_music_count. If the limit is reached, settings are disabled and
 * canPlay is set, it shows the limit UI and stops. Otherwise it records the count, selects the
 * track, resolves a stream URL, and passes a Media3 MediaItem to preparePlayback and then
 * resetPlayerState on the main thread. Any exception along the way goes to handlePlaybackError on
 * the main thread.
 */
package app.media

import android.net.Uri
import androidx.media3.common.MediaItem
import app.model.MediaModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreamUrlLoader(
    private val viewModel: PlayerViewModel2,
    private val canPlay: Boolean,
    private val track: MediaModel
) {

    /**
     * Holds the count read at the start of invoke, which is later passed to preparePlayback.
     */
    private var savedCount: Int = 0

    suspend operator fun invoke() {
        runCatching {
            savedCount = com.bumptech.glide.c_2.D("kMusicCount")
            // The remote double is truncated, so 10.9 becomes 10. A saved count of 10 then already
            // meets the limit.
            val maxLimit = Firebase.remoteConfig.getDouble("limit_music_count").toInt()

            // Stop here once the music limit is reached
            val shouldLimit = savedCount >= maxLimit &&
                    !viewModel.prefs.settings.enabled &&
                    canPlay
            if (shouldLimit) {
                withContext(Dispatchers.Main) {
                    showMusicLimit(viewModel)
                }
                return
            }

            // The count is recorded and the track selected before the auth and URL checks. A track
            // that returns early below has still been counted and selected.
            withContext(Dispatchers.Main) { recordMusicCount(viewModel) }

            viewModel.updateState { copy(selectedMedia = track) }

            // Without authInfo the track remains selected but nothing is played, and no error
            // handler runs.
            if (viewModel.authInfo == null) return

            val url: String? = fetchYoutubeOrSoundCloudUrl(track)
            // An unresolved URL returns silently and does not call handlePlaybackError.
            url ?: return

            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMediaMetadata(androidx.media3.common.MediaMetadata.Builder().setIsPlayable(true).build())
                .build()

            withContext(Dispatchers.Main) { preparePlayback(viewModel, mediaItem, canPlay, savedCount) }
            withContext(Dispatchers.Main) { resetPlayerState(viewModel) }

        }.onFailure {
            withContext(Dispatchers.Main) { handlePlaybackError(viewModel) }
            it.printStackTrace()
        }
    }

    // =====================
    // YOUTUBE OR SOUNDCLOUD
    // =====================
    private suspend fun fetchYoutubeOrSoundCloudUrl(
        track: MediaModel
    ): String? {
        val url = track.id

        // Every non-Youtube type, including SoundCloud, takes the callback path below.
        return if (track.type == MusicType.Youtube) {

            // A yt-dl failure is printed and becomes null, which makes invoke return. On success,
            // out holds the tool's printed output.
            runCatching {
                val request = YoutubeDLRequest(url).apply {
                    // --get-url makes yt-dl print the media URL instead of downloading. The format
                    // option asks for the best audio-only stream in m4a.
                    addOption("--get-url")
                    addOption("--format")
                    addOption("bestaudio[ext=m4a]")
                }
                YoutubeDL.execute(request)
            }
                .onFailure { it.printStackTrace() }
                .getOrNull()?.out

        } else {

            // This bridges the callback to a suspend result. A null info object from the callback
            // resolves to a null URL.
            suspendCoroutine { k ->
                CoroutineScope(Dispatchers.IO).launch {
                    fetchVideoInfoLambda(url) { k.resumeWith(Result.success(it?.url)) }
                }
            }
        }
    }
}
