package ads.adunit

import kotlinx.coroutines.delay

object ScheduleDelayCoroutine {

    /**
     * Suspends without blocking the main thread; returns at once when delayMillis is zero or
     * negative, and stops early if the job is cancelled.
     */
    suspend fun run(ad: AdBannerOwner) {
        // Waits for the owner's refresh delay
        delay(ad.delayMillis)
    }
}
