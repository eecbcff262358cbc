/*
 * Passes the IDLE player command to the view model repository's action handler.
 */
package app.media

import app.player.PlayerCommand

suspend fun waitIdleRetrySuspend(viewModel: PlayerViewModel) {
    viewModel.repository.handleAction(PlayerCommand.IDLE)
}
