/*
 * Loads and shows interstitial ads. showAd shows only whatever is already in the shared
 * InterstitialState.ad, and loadAd does not write it there itself; it only hands the result to
 * InterstitialLoadCallback. While the ad is on screen, FullScreenContentListener sets isShowing
 * and clears ad on dismissal or a failure to show.
 */
package ads

import app.callback.ActionListener
import android.app.Activity
import android.content.Context
import callback.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import core.AdManager
import adstate.InterstitialState
import model.AdResult
import function.ResultCallback

class InterstitialManager private constructor(
    private val context: Context,
    override val state: InterstitialState
) : AdManager(state) {

    constructor(context: Context) : this(context, InterstitialState())

    override fun loadAd(adId: String, callback: AdCallback?) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adId,
            adRequest,
            InterstitialLoadCallback(callback, this, adId)
        )
    }

    override fun showAd(activity: Activity, callback: ResultCallback?) {
        with(state) {
            with(ad) {
                if (this != null) {
                    // Unlike the app-open path, the listeners get the unit id string, which
                    // matches the String casts in the listener's interstitial branches.
                    val adUnitId: String = this.adUnitId
                    fullScreenContentCallback =
                        FullScreenContentListener(
                            this@InterstitialManager,
                            callback,
                            adUnitId,
                            FullScreenContentListener.AD_TYPE_INTERSTITIAL
                        )
                    onPaidEventListener = ActionListener(21, this@InterstitialManager, adUnitId)
                    show(activity)
                } else {
                    // No loaded ad, so Failed is reported immediately.
                    callback?.invoke(AdResult.Failed)
                }
            }

        }

    }

}
