// Stand-in for the Google Mobile Ads SDK's interstitial ad: a plain placeholder (see FullScreenAds.kt).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderFullScreenAd
import com.google.android.gms.ads.PlaceholderLoader

class InterstitialAd private constructor(adUnitId: String) : PlaceholderFullScreenAd(adUnitId, "Interstitial ad") {
    fun show(activity: Activity) = showPlaceholder(activity)

    companion object {
        // The request is ignored and no network call is made, unlike the SDK's real ad fetch.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            PlaceholderLoader.load(context, adUnitId, { InterstitialAd(adUnitId) }, callback)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
