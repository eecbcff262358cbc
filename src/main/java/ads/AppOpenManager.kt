/*
 * Loads and shows app-open ads, keeping the shown ad in an AppOpenState that
 * FullScreenContentListener updates while the ad is on screen. showAd only shows whatever is
 * already in state.ad, and loadAd does not write it there itself; it hands the result to
 * AppOpenLoadCallback.
 */
package ads

import app.callback.ActionListener
import android.app.Activity
import android.content.Context
import callback.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import core.AdManager
import adstate.AppOpenState
import model.AdResult
import function.ResultCallback

class AppOpenManager private constructor(
    private val context: Context,
    override val state: AppOpenState
) : AdManager(state) {

    /**
     * Public entry point: each manager gets its own fresh state.
     */
    constructor(context: Context) : this(context, AppOpenState())

    override fun loadAd(adId: String, callback: AdCallback?) {
        AppOpenAd.load(
            context, adId, AdRequest.Builder().build(),
            AppOpenLoadCallback(callback, this, adId)
        )
    }

    override fun showAd(activity: Activity, callback: ResultCallback?) {
        with(state) {
            with(ad) {
                if (this != null) {
                    // The ad object itself is passed as the listener's unit-id argument, and the
                    // listener's app-open branch later casts it back to AppOpenAd to read the unit
                    // id.
                    fullScreenContentCallback =
                        FullScreenContentListener(
                            this@AppOpenManager,
                            callback,
                            this,
                            FullScreenContentListener.AD_TYPE_APP_OPEN
                        )
                    onPaidEventListener = ActionListener(22, this@AppOpenManager, this)
                    show(activity)
                } else {
                    // With no ad loaded, the caller gets AdResult.Failed at once instead of
                    // waiting for a show event.
                    callback?.invoke(AdResult.Failed)
                }
            }
        }

    }

}
