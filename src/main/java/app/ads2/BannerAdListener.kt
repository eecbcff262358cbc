/*
 * Reacts to banner load events: a successful load sets the view's background color, reports to the
 * manager's listener and schedules a periodic reload, while a failed load clears the background,
 * logs the error and, for network errors only, posts a direct reload five seconds later.
 * Impressions and clicks go to the same listener when one is set.
 */
package app.ads2

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.TimeUnit

import ads.analytics.AppEventsHelper

import adtypes.AdFormat
import adtypes.AdProvider

class BannerAdListener(
    private val adView: AdView,
    private val adUnitId: String,
    private val backgroundColor: Int,
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        adView.setBackgroundColor(backgroundColor)
        BannerAdManager.listener?.onAdRequested(AdFormat.BannerAd, AdProvider.Admob,adUnitId )
        // A refresh is scheduled only if BannerAdManager.retryDelay is above zero, and each
        // successful load schedules the next one.
        BannerAdManager.scheduleRetry(adView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.e(BannerAdListener::class.java.simpleName, "BannerAd to load fail $error")

        if (error.code == AdRequest.ERROR_CODE_NETWORK_ERROR) {
            val handler = Handler(Looper.getMainLooper())
            // Mode 1 makes the task reload without checking whether the view is still tracked.
            handler.postDelayed(BannerRetryTask(adView, 1), TimeUnit.SECONDS.toMillis(5))
        }

        adView.setBackgroundColor(Color.TRANSPARENT)
        BannerAdManager.listener?.let {
            AppEventsHelper.logAdLoadError(AdFormat.BannerAd, AdProvider.Admob, adUnitId, error)

        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        BannerAdManager.listener?.onAdImpression(AdFormat.BannerAd, AdProvider.Admob,adUnitId )

    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        BannerAdManager.listener?.onAdClicked(AdFormat.BannerAd, AdProvider.Admob,adUnitId )

    }
}
