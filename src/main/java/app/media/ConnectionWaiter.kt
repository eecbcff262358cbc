/*
 * Asks the view model's player to handle a load action.
 */
package app.media

class ConnectionWaiter(private val viewModel: PlayerViewModel2) {
    suspend operator fun invoke() {
        val player = viewModel.player
        player.handleAction(MediaAction.Load)
    }
}
