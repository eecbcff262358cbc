// Stand-in for the Google Mobile Ads SDK's app-open ad: a plain placeholder (see FullScreenAds.kt).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderFullScreenAd
import com.google.android.gms.ads.PlaceholderLoader

class AppOpenAd private constructor(adUnitId: String) : PlaceholderFullScreenAd(adUnitId, "App-open ad") {
    fun show(activity: Activity) = showPlaceholder(activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        // Ignores the request and fetches nothing, unlike the SDK, which requests a real ad.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            PlaceholderLoader.load(context, adUnitId, { AppOpenAd(adUnitId) }, callback)
    }
}
