/*
 * Calls PlayerViewModel.collectCurrent with its store.
 */
package app.media

class Refresher(private val store: PlayerViewModel) {
    suspend operator fun invoke() {
        PlayerViewModel.collectCurrent(store)
    }
}
