/*
 * Handles native ad load failures and user events for a NativeAdLoader: a failure logs the error,
 * reports it when the loader has a listener, and on network errors runs the supplied retry action
 * after five seconds.
 */
package app.ads2

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.TimeUnit

import ads.analytics.AppEventsHelper

import adtypes.AdFormat
import adtypes.AdProvider

class NativeAdEventListener(
    private val owner: NativeAdLoader,
    private val adUnitId: String,
    private val retryAction: () -> Unit,
): AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.isLoading.i(null, false)
        Log.e("CNativeAd", "NativeAd failed to load: $error")
        if (error.code == AdRequest.ERROR_CODE_NETWORK_ERROR) {
            // Each network failure posts a new retry, so repeated failures keep retrying every
            // five seconds with no limit.
            Handler(Looper.getMainLooper()).postDelayed({ retryAction() }, TimeUnit.SECONDS.toMillis(5))
        }

        owner.listener?.let {
            AppEventsHelper.logAdLoadError(AdFormat.NativeAd, AdProvider.Admob,adUnitId, error)
        }
    }
    override fun onAdImpression() {
    }
    override fun onAdOpened() {
        owner.listener?.onAdImpression(AdFormat.NativeAd, AdProvider.Admob,adUnitId )
    }

    override fun onAdClicked() {
        owner.listener?.onAdClicked(AdFormat.NativeAd, AdProvider.Admob,adUnitId )
    }
}
