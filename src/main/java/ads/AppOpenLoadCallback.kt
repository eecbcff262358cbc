/*
 * Receives the outcome of one app-open ad load started by AppOpenManager.loadAd. A loaded ad goes
 * to the optional AdCallback and is reported to the dispatcher with its unit id, while a load
 * error goes to the callback and to AppEventsHelper.
 */
package ads

import callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import ads.analytics.AppEventsHelper
import app.lifecycle.ActivityStateObserver
import adtypes.AdFormat

class AppOpenLoadCallback(
  private val callback: AdCallback?,
  private val manager: AppOpenManager,
  private val adUnitId: String
) : AppOpenAdLoadCallback() {

  override fun onAdFailedToLoad(p0: LoadAdError) {
    super.onAdFailedToLoad(p0)
    // callback may be null; the load error is logged either way.
    callback?.onLoadFailed(p0)
    AppEventsHelper.logAdLoadError(AdFormat.AppOpenAd, adUnitId, p0)
  }

  override fun onAdLoaded(p0: AppOpenAd) {
    super.onAdLoaded(p0)
    // Only the callback receives the ad; the manager's state is not touched here.
    callback?.onLoaded(p0)
    ActivityStateObserver.dispatcher.onAdRequested(AdFormat.AppOpenAd, adUnitId)
  }
}
