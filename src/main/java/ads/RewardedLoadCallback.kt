/*
 * Receives the outcome of one rewarded ad load for RewardedAdProvider. A loaded ad goes to the
 * optional AdCallback and is reported to the dispatcher as requested, while a load error goes to
 * the callback and to AppEventsHelper.
 */
package ads

import callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ads.analytics.AppEventsHelper
import app.lifecycle.ActivityStateObserver
import adtypes.AdFormat

class RewardedLoadCallback(
  private val callback: AdCallback?,
  private val manager: RewardedAdProvider,
  private val adUnitId: String
) : RewardedAdLoadCallback() {

  override fun onAdFailedToLoad(p0: LoadAdError) {
    super.onAdFailedToLoad(p0)
    // callback may be null; the load error is logged either way.
    callback?.onLoadFailed(p0)
    AppEventsHelper.logAdLoadError(AdFormat.RewardAd, adUnitId, p0)
  }

  override fun onAdLoaded(p0: RewardedAd) {
    super.onAdLoaded(p0)
    // The ad is only handed on; nothing here stores it.
    callback?.onLoaded(p0)
    ActivityStateObserver.dispatcher.onAdRequested(AdFormat.RewardAd, adUnitId)
  }
}
