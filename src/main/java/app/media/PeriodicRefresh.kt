/*
 * Suspends indefinitely, refreshing the time label and writing the battery level percent into
 * tickCounter once a minute; only cancelling the coroutine stops it.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import a0.W_2
import app.screens.batteryLevelPercent
import app.screens.currentDateTimeLabel
import kotlinx.coroutines.delay

class PeriodicRefresh(
    private val timeText: W_2<String>,
    private val tickCounter: ParcelableSnapshotMutableIntState,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Update time every minute
        delay(60_000)
        // The first refresh comes a minute after start, not immediately.
        while (true) {
            timeText.value = currentDateTimeLabel()
            tickCounter.intValue = batteryLevelPercent(context)
            delay(60_000)
        }

    }
}
