/*
 * Applies a speech-mute change: speechStopper2 runs on the Main dispatcher first, and then
 * isSpeechMute is written to the state.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stateUpdateLambda(viewModel: PlayerViewModel3, mute: Boolean) {
    withContext(Dispatchers.Main) {
        speechStopper2(viewModel, mute)
    }
    viewModel.setState(viewModel.uiState.value.copy(isSpeechMute = mute))
}
