/*
 * Collects the media playback state flow, suspending while it emits, and for START_RADIO and
 * STOP_RADIO checks whether the repository's h()?.i equals "driving_screen".
 */
package app.media

import app.core.ErrorChannel
import s3.z_2

class CollectPlaybackFlow(
    private val repository: z_2,
) {
    suspend operator fun invoke() {
        ErrorChannel.mediaPlaybackStateFlow.collect {
            when (it) {
                AppPlayer.START_RADIO -> if (repository.h()?.i == "driving_screen") {

                }

                AppPlayer.STOP_RADIO -> if (repository.h()?.i == "driving_screen") {

                }
            }
        }
    }
}
