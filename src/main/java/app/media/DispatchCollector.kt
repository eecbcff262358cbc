/*
 * Forwards each emitted value to a target chosen by kind. Kind 10 shows the MessageEvent text as a
 * short Toast on a MainActivity. Kind 2 feeds PlayerEvent values into a PlayerViewModel2, and kind
 * 3 feeds them into a PlayerViewModel. Any other kind drops the value. Target and value are cast
 * unchecked, so a mismatched pair throws ClassCastException from emit.
 */
package app.media

import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.view.View
import android.widget.Toast
import app.carui.SubscriptionArg
import app.core.MessageEvent
import app.player.DurationReady
import app.player.LoadingStarted
import app.player.PlaybackCompleted
import app.player.PlayerEvent
import app.player.PlayingChanged
import app.player.ProgressChanged
import app.player.ProgressRestored
import app.player.value
import key.connect.car.remote.features.MainActivity
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * target must match kind: MainActivity for 10, PlayerViewModel2 for 2, PlayerViewModel for 3.
 */
class DispatchCollector(@JvmField val target: Any, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> Toast.makeText(target as MainActivity, (value as MessageEvent).message, Toast.LENGTH_SHORT).show()
            2 -> {
                val viewModel = target as PlayerViewModel2
                when (val mediaState = value as PlayerEvent) {
                    is PlaybackCompleted -> {
                        viewModel.setState(viewModel.uiState.value.copy(playState = PlayState.End))
                        // Only kind 2 moves on to the next item after marking playback End.
                        viewModel.playNext()
                    }
                    is LoadingStarted -> { viewModel.viewModelScope.launch { viewModel.updateFlagState(true) } }
                    is PlayingChanged -> {
                        // isPlaying is read before launch, so the coroutine uses the value carried
                        // by this event.
                        val isPlaying = mediaState.isPlaying
                        viewModel.viewModelScope.launch { viewModel.updatePlayingState(isPlaying) }
                    }
                    is DurationReady -> {
                        val duration = mediaState.duration
                        viewModel.viewModelScope.launch { viewModel.updateDurationState(duration) }
                        // Clears the flag set on LoadingStarted. It runs in its own coroutine,
                        // apart from the duration update, so the two have no fixed order.
                        viewModel.viewModelScope.launch { viewModel.updateFlagState(false) }
                    }
                    is ProgressChanged -> viewModel.updateProgress(mediaState.value)
                    is ProgressRestored -> viewModel.updateProgress(mediaState.value)
                }
            }
            // Mirrors kind 2 through PlayerViewModel's own updaters, with the toggle flag
            // bracketing loading.
            3 -> {
                val viewModel = target as PlayerViewModel
                when (val mediaState = value as PlayerEvent) {
                    is PlaybackCompleted -> {
                        // Unlike kind 2, completion only marks End and does not advance.
                        viewModel.setState(viewModel.uiState.value.copy(playState = PlayState.End))
                    }
                    is LoadingStarted -> { viewModel.viewModelScope.launch { viewModel.updateToggleState(true) } }
                    is PlayingChanged -> {
                        val isPlaying = mediaState.isPlaying
                        viewModel.viewModelScope.launch { viewModel.updatePlaybackState(isPlaying) }
                    }
                    is DurationReady -> {
                        val duration = mediaState.duration
                        viewModel.viewModelScope.launch { viewModel.updateProgressState(duration) }
                        // Clears the toggle set on LoadingStarted once a duration arrives.
                        viewModel.viewModelScope.launch { viewModel.updateToggleState(false) }
                    }
                    is ProgressChanged -> viewModel.updateProgress(mediaState.value)
                    is ProgressRestored -> viewModel.updateProgress(mediaState.value)
                }
            }
        }
    }
}
