/*
 * Starts loading the banner, native and rewarded ads, and registers the observer with the process
 * lifecycle. It does nothing when kIsLocalPremium reads true, with false as the default.
 */
package app.consent

import androidx.lifecycle.ProcessLifecycleOwner
import key.connect.car.remote.core.data.response.AdOpenModel
import ads.FullscreenActivityObserver
import reporting.ErrorReporter
import logging.AppLogger

fun premiumAdCleanup(settings: AdOpenModel, mode: Int) {
    if (!com.bumptech.glide.c_2.E().getBoolean("kIsLocalPremium", false)) {
        AppLogger.tag("AppInitializer")
        ErrorReporter.report()
        FullscreenActivityObserver.bannerAdLoader?.load()
        FullscreenActivityObserver.nativeAdLoader?.load()
        FullscreenActivityObserver.rewardedAdLoader?.load()
        ProcessLifecycleOwner.get().lifecycle.addObserver(FullscreenActivityObserver)
        // The interstitial loads when enableOpenInterstitialAd is false or mode is not 1. For
        // example, true with mode 1 skips it, while true with mode 2 loads it. A null value with
        // mode 1 also skips it.
        if (settings.enableOpenInterstitialAd == false || mode != 1) {
            FullscreenActivityObserver.interstitialAdLoaderPrimo?.load()
        }
    }
}
