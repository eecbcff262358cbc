package app.ads2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Runnable posted on the main looper to reload a banner later.
 */
class BannerRetryTask(
    private val adView: AdView,
    private val mode: Int, // 0: reload if still tracked, otherwise reschedule; any other value: load directly
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> { // Reload only while this view is still tracked
                // Compares against the views currently held in BannerAdManager.bannerAds.
                val knownAdViews = BannerAdManager.bannerAds.map { it.adView }
                if (adView in knownAdViews) {
                    adView.loadAd(AdRequest.Builder().build())
                } else {
                    // An untracked view is not loaded here; the same check is posted again after
                    // retryDelay seconds, when one is set.
                    BannerAdManager.scheduleRetry(adView)
                }
            }
            else -> { // Direct reload, used after a network error
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
