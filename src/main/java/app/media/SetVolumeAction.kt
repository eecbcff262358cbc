/*
 * Sends the new volume to the player repository, then records the same value in the controller's
 * UI state.
 */
package app.media

import app.core.postState
import app.player.SetVolume

class SetVolumeAction(
    private val settings: PlayerController,
    private val volume: Float
) {
    suspend fun execute() {
        settings.repository.send(SetVolume(volume))
        settings.postState(settings._uiState.value.copy(volume = volume))
    }
}
