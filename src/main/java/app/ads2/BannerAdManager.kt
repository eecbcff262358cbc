/*
 * Shared banner state: the tracked banner list that reload tasks check, the analytics listener,
 * and the refresh delay in seconds that listeners use to schedule main-thread reloads.
 */
package app.ads2

import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.AdView

import ads.analytics.AppEventsHelper

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object BannerAdManager {
    val bannerAds = mutableListOf<BannerAdData>()
    val pendingBanners = mutableListOf<BannerAdData>()
    var listener: AppEventsHelper? = null
    var retryDelay: Int? = null
    val started = AtomicBoolean(false)

    fun scheduleRetry(adView: AdView) {
        val delay = retryDelay
        // A null or zero delay disables refresh; a delay of 30 posts the reload after 30,000 ms.
        if (delay != null && delay > 0) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                BannerRetryTask(adView, 0),
                TimeUnit.SECONDS.toMillis(retryDelay!!.toLong())
            )
        }
    }
}
