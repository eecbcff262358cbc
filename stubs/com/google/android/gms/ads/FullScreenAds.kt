// Stand-in for the Google Mobile Ads SDK's requests, errors, callbacks and full-screen ads:
// there is no ad network, so a load answers on the main thread with a plain placeholder ad for any
// ad unit id of the AdMob form ("ca-app-pub-…"), an invalid-request error for any other id, and a
// network error while the device is offline. Showing a placeholder opens a plain dialog.
package com.google.android.gms.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INTERNAL_ERROR = 0
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** What an ad earned; the placeholder ads earn nothing and report no value. */
class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

/** The placeholder's load: an ad for an AdMob unit id while online, else the SDK's error. */
internal object PlaceholderLoader {
    fun <T> load(context: Context, adUnitId: String, make: () -> T, callback: AdLoadCallback<T>) {
        Handler(Looper.getMainLooper()).post {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            @Suppress("DEPRECATION")
            when {
                connectivity?.activeNetworkInfo?.isConnected != true ->
                    callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network Error.", "com.google.android.gms.ads"))
                !adUnitId.startsWith("ca-app-pub-") ->
                    callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", "com.google.android.gms.ads"))
                else -> callback.onAdLoaded(make())
            }
        }
    }
}

/** A loaded full-screen placeholder: shown once, as a dialog with the ad's kind and a Close button. */
abstract class PlaceholderFullScreenAd(val adUnitId: String, private val kind: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    private var shown = false

    protected fun showPlaceholder(activity: Activity, onClosed: () -> Unit = {}) {
        val callback = fullScreenContentCallback
        if (shown || activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"))
            return
        }
        shown = true
        AlertDialog.Builder(activity)
            .setTitle("Ad")
            .setMessage("$kind ($adUnitId)")
            .setNeutralButton("Open") { _, _ -> callback?.onAdClicked() }
            .setPositiveButton("Close") { _, _ -> }
            .setOnDismissListener { onClosed(); callback?.onAdDismissedFullScreenContent() }
            .show()
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
    }
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}
