/*
 * Turns ad lifecycle callbacks into named analytics events. Each of click, impression, request and
 * revenue maps the AdFormat to a format-specific name and passes it with the ad unit id to
 * EventHub.logAdEvent. Every logging path runs only while AdSettings.reporter is non-null. Revenue
 * also builds a RevenueEvent and offers it to each enabled RevenueTracker sink before logging its
 * own event. The overloads taking an AdNetwork drop it and delegate, and the companion's
 * load-error entry points report nothing.
 */
package ads.analytics

import adstate.AdSettings
import adtypes.AdFormat
import adtypes.AdNetwork
import callbacks.CallbackHub
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import logging.TreeLogger
import revenue.RevenueTracker
import revenuedata.RevenueEvent
import shared.EventHub

class AppEventsHelper
{
    // selects which behaviour the shared methods use
    @JvmField
    val init: Int
    constructor(init: Int) {
        this.init = init
    }


    fun onAdClicked(format: AdFormat, adUnitId: String) {
        // Set before the reporter check, so the click flag is recorded even when no reporter is
        // configured.
        AdSettings.adClicked = true
        if (AdSettings.reporter != null) {
            // The when has no else, so it must cover every AdFormat and each format yields exactly
            // one name; BannerAd, for example, gives ad_banner_click.
            val result = when (format) {
                AdFormat.InterstitialAd -> "ad_interstitial_click"
                AdFormat.NativeAd -> "ad_native_click"
                AdFormat.BannerAd -> "ad_banner_click"
                AdFormat.RewardAd -> "ad_rewarded_click"
                AdFormat.AppOpenAd -> "ad_open_click"
            }
            EventHub.logAdEvent(result, format, adUnitId)
        }

    }
    fun onAdImpression(format: AdFormat, adUnitId: String) {
        if (AdSettings.reporter != null) {
            val result = when (format) {
                AdFormat.InterstitialAd -> "ad_interstitial_impression"
                AdFormat.NativeAd -> "ad_native_impression"
                AdFormat.BannerAd -> "ad_banner_impression"
                AdFormat.RewardAd -> "ad_rewarded_impression"
                AdFormat.AppOpenAd -> "ad_open_impression"
            }
            EventHub.logAdEvent(result, format, adUnitId)
        }
    }
    fun onAdRequested(format: AdFormat, adUnitId: String) {
        if (AdSettings.reporter != null) {
            val result = when (format) {
                AdFormat.InterstitialAd -> "ad_interstitial_request"
                AdFormat.NativeAd -> "ad_native_request"
                AdFormat.BannerAd -> "ad_banner_request"
                AdFormat.RewardAd -> "ad_rewarded_request"
                AdFormat.AppOpenAd -> "ad_open_request"
            }
            EventHub.logAdEvent(result, format, adUnitId)
        }
    }
    fun onAdRevenue(format: AdFormat, adUnitId: String, adValue: AdValue) {
        val network = AdNetwork.Admob
        if (AdSettings.reporter != null) {
            // valueMicros counts millionths of the currency unit; multiplying by 1.0 makes the
            // division floating-point, so 1,250,000 micros becomes 1.25 rather than 1.
            val formatted = adValue.valueMicros * 1.0 / 1000000
            val currency = adValue.currencyCode
            TreeLogger.tree.tag("AppInitializer")
            format.toString()
            network.toString()
            CallbackHub.traceEvent()
            // The source is fixed to admob_sdk and the last two fields are left null for every
            // sink.
            val event = RevenueEvent("admob_sdk", formatted, currency, adUnitId, null, null)
            // Runs the tracker initializer when no config exists yet, before the sinks are walked.
            if (RevenueTracker.config == null) {
                RevenueTracker.initializer.invoke()
            }
            for (sink in RevenueTracker.trackers) {
                // Each sink has its own try, so an exception from one sink's isEnabled or send is
                // traced and the loop moves on to the next sink.
                try {
                    if (sink.isEnabled()) {
                        TreeLogger.tree.tag("MLAnalysis")
                        CallbackHub.traceSend()
                        sink.send(event)
                    }
                } catch (e: Exception) {
                    TreeLogger.tree.tag("MLAnalysis")
                    CallbackHub.traceError()
                }
            }
        }
        if (AdSettings.reporter != null) {
            val result = when (format) {
                AdFormat.InterstitialAd -> "ad_interstitial_revenue"
                AdFormat.NativeAd -> "ad_native_revenue"
                AdFormat.BannerAd -> "ad_banner_revenue"
                AdFormat.RewardAd -> "ad_rewarded_revenue"
                AdFormat.AppOpenAd -> "ad_open_revenue"
            }
            // Logged after the sink loop, whose exceptions are all caught, so a failing sink never
            // stops this event; RewardAd, for example, gives ad_rewarded_revenue.
            EventHub.logAdEvent(result, format, adUnitId)
        }
    }
    // The forms the ad callbacks call; the network is always AdMob.
    fun onAdShowed(format: AdFormat, adUnitId: String) = onAdImpression(format, adUnitId)
    fun onAdClicked(format: AdFormat, network: AdNetwork, adUnitId: String) = onAdClicked(format, adUnitId)
    fun onAdImpression(format: AdFormat, network: AdNetwork, adUnitId: String) = onAdImpression(format, adUnitId)
    fun onAdRequested(format: AdFormat, network: AdNetwork, adUnitId: String) = onAdRequested(format, adUnitId)
    fun onAdRevenue(format: AdFormat, network: AdNetwork, adUnitId: String, adValue: AdValue) = onAdRevenue(format, adUnitId, adValue)

    // JvmStatic lets Java ad callbacks call these without an instance; both logAdLoadError
    // overloads end in onAdFailedToLoad, and the second ignores the network.
    companion object {
        @JvmStatic
        fun onAdFailedToLoad(format: AdFormat?, adUnitId: String, error: LoadAdError) {
            // load failures are not reported
        }

        // The forms the ad callbacks call.
        @JvmStatic
        fun logAdLoadError(format: AdFormat?, adUnitId: String, error: LoadAdError) = onAdFailedToLoad(format, adUnitId, error)

        @JvmStatic
        fun logAdLoadError(format: AdFormat?, network: AdNetwork, adUnitId: String, error: LoadAdError) =
            onAdFailedToLoad(format, adUnitId, error)

    }
}
