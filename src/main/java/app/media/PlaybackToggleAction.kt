/*
 * Handles a play or pause request. Non-premium users who have reached the remotely configured
 * track limit get a limit notice instead. Otherwise an explicit play request pauses playback that
 * is already running or is ignored, and any other request sends a toggle command.
 */
package app.media

import app.core.EventBus
import app.player.TogglePlayback
import app.prefs.Prefs
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackToggleAction(
    private val viewModel: PlayerViewModel,
    private val requestedPlay: Boolean?
) {
    suspend fun execute() {
        // Non-premium users may only play a limited number of tracks
        if (!viewModel.settings.uiState.value.isPremium) {
            // The remote value is a double truncated to Int, so 5.9 becomes 5.
            val limit = Firebase.remoteConfig.getDouble("limit_music_count").toInt()
            // Reaching the limit means the stored count is equal or greater, so a limit of 0
            // blocks every non-premium request.
            if (Prefs.getInt("kMusicCount") >= limit) {
                // The view model is told on the main thread before the event goes out on the bus.
                withContext(Dispatchers.Main) {
                    viewModel.onMusicLimitReached()
                }
                EventBus.post(MusicLimitReached)
                return
            }
        }
        val state = viewModel.state.value
        // When requestedPlay is true while already playing, this pauses directly and sets
        // enabledState to true rather than toggling.
        if (requestedPlay == true && state.playState == PlayState.Playing) {
            viewModel.enabledState.value = true
            viewModel.repository.pause()
            return
        }
        if (requestedPlay == true && state.playState != PlayState.Playing) {
            return
        }
        // Reached only when requestedPlay is null or false.
        viewModel.repository.send(TogglePlayback)
    }
}
