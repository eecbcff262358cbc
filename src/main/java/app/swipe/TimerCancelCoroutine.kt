/*
 * Suspending coroutine body that asks the location fetcher whether it is ready. Only when it is
 * ready does it call onDone and then cancel the timer, stopping any later scheduled tasks.
 */
package app.swipe

import location.LocationFetcher
import java.util.Timer
import kotlinx.coroutines.CoroutineScope

internal class TimerCancelCoroutine(
    private val locationFetcher: LocationFetcher,
    private val timer: Timer,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The fetcher runs its check on the IO dispatcher
        val result = locationFetcher.isReady()

        if (result) {
            onDone()
            timer.cancel()
        }
    }
}
