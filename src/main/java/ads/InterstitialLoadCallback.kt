/*
 * Receives the outcome of one interstitial load started by InterstitialManager.loadAd. A loaded ad
 * goes to the optional AdCallback and the dispatcher is told an interstitial was requested for
 * this unit, while an error goes to the callback and to AppEventsHelper.
 */
package ads

import callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.analytics.AppEventsHelper
import app.lifecycle.ActivityStateObserver
import adtypes.AdFormat

class InterstitialLoadCallback(
  private val callback: AdCallback?,
  private val manager: InterstitialManager,
  private val adUnitId: String
) : InterstitialAdLoadCallback() {

  override fun onAdFailedToLoad(p0: LoadAdError) {
    super.onAdFailedToLoad(p0)
    // callback may be null here; the load error is logged either way.
    callback?.onLoadFailed(p0)
    AppEventsHelper.logAdLoadError(AdFormat.InterstitialAd, adUnitId, p0)
  }

  override fun onAdLoaded(p0: InterstitialAd) {
    super.onAdLoaded(p0)
    // The ad is only handed on; it is not put into the manager's state here.
    callback?.onLoaded(p0)
    ActivityStateObserver.dispatcher.onAdRequested(AdFormat.InterstitialAd, adUnitId)
  }
}
