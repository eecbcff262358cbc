/*
 * Checks a remotely configured play-count limit before loading music, then pauses the player, does
 * nothing or loads, depending on whether it was playing.
 */
package app.media

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicLimitCheck(private val viewModel: PlayerViewModel2, private val wasPlaying: Boolean?) {
    suspend operator fun invoke() {
        // The limit is only checked when the mute setting is off.
        if (viewModel.prefs.settings.isMute.not()) {
            val count = Firebase.remoteConfig.getDouble("limit_music_count").toInt()
            val musicCount = "kMusicCount".getIntPref()
            // Example: with limit_music_count at 5 and a stored count of 5, loading stops, the
            // limit handler runs on the main thread and ChannelError is posted.
            if (musicCount >= count) {
                withContext(Dispatchers.Main) {
                    ListenCountLimit(viewModel).invoke()
                }
                EventBus.send(ChannelError)
                return
            }
        }
        // If wasPlaying is true and the player is still playing, it pauses with the loading flag
        // set; if true but not playing, nothing happens; if null or false, it loads.
        if (wasPlaying == true && viewModel.state.value.playState == PlayState.Playing) {
            viewModel.loading.value = true
            viewModel.player.pause()
            return
        } else if (wasPlaying == true && viewModel.state.value.playState != PlayState.Playing) {
            return
        } else {
            viewModel.player.handleAction(MediaAction.Load)
        }
    }
}
