/*
 * Loads and shows a Google Mobile Ads rewarded ad, with the loaded ad kept in a RewardState that
 * is also handed to AdManager. loadAd starts an asynchronous RewardedAd.load. showAd reads
 * whatever holder.ad holds when it is called, and it reports Failed when that is null.
 */
package ads

import core.AdManager
import callback.AdCallback
import model.AdResult
import adstate.RewardState
import android.app.Activity
import android.content.Context
import app.callback.CacheEntry
import function.ResultCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdProvider private constructor(
    val context: Context,
    val holder: RewardState
) : AdManager(holder) {

    /**
     * Public entry point. Each provider built this way gets its own fresh RewardState instead of
     * sharing one.
     */
    constructor(context: Context) : this(context, RewardState())

    override fun loadAd(adId: String, onLoaded: AdCallback?) {
        val request = AdRequest.Builder().build()
        // Loading is asynchronous. The outcome goes to RewardedLoadCallback, which receives the
        // caller's onLoaded, this provider and the adId.
        RewardedAd.load(
            context,
            adId,
            request,
            RewardedLoadCallback(onLoaded, this, adId)
        )
    }

    override fun showAd(activity: Activity, callback: ResultCallback?) {
        val rewarded = holder.ad

        if (rewarded != null) {
            val id = rewarded.adUnitId
            // Listeners are attached just before show, so they report against the unit id of the
            // ad actually being shown.
            rewarded.fullScreenContentCallback = FullScreenContentListener(this, callback, id, 2)
            rewarded.onPaidEventListener = CacheEntry(23, this, id)
            rewarded.show(activity, com.google.firebase.remoteconfig.d_2(this, 10))
        } else {
            // With no loaded ad, the caller gets Failed at once and nothing is shown.
            callback?.invoke(AdResult.Failed)
        }
    }
}
