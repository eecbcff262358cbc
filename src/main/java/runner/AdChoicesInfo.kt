package runner

import android.app.Activity
import callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import core.AdManager
import function.ResultCallback

/**
 * One full-screen ad slot of ActivityStateObserver: its manager and ad unit ids. prepare loads an ad
 * ahead when none is kept or loading; once an ad has been shown (or failed), the next is prepared.
 */
class AdChoicesInfo(val adManager: AdManager, private val adUnitIds: List<String>) : AdCallback {
    private var loading = false

    fun prepare() {
        if (adManager.state.ad == null && !loading && adUnitIds.isNotEmpty()) {
            loading = true
            adManager.loadAd(adUnitIds.first(), this)
        }
    }

    fun show(activity: Activity, callback: ResultCallback?) = adManager.showAd(activity, callback)

    fun onAdFinished() = prepare()

    override fun onLoaded(ad: Any) {
        loading = false
        adManager.state.put(ad)
    }

    override fun onLoadFailed(error: LoadAdError) {
        loading = false
    }
}
