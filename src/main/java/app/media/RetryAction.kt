/*
 * Passes the stored content and position to PickerController.retry.
 */
package app.media

import app.support.PickerController
import app.support.ContentSpec

class RetryAction(private val player: ContentSpec, private val position: Int) {
    suspend operator fun invoke() {
        PickerController.retry(player, position)
    }
}
