/*
 * Turns full-screen ad events into state updates on the owning manager and results for the
 * caller's ResultCallback, choosing the branch by adType. Showing sets the state's isShowing and
 * sends Opened, while dismissal or a failure to show clears ad, resets isShowing and sends Closed
 * or Failed. owner must match adType, because each branch casts it to one manager class and a
 * mismatch throws ClassCastException.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import core.AdManager
import adtypes.AdFormat
import model.AdResult
import app.lifecycle.ActivityStateObserver
import function.ResultCallback

class FullScreenContentListener(
  private val owner: AdManager,
  private val callback: ResultCallback?,
  private val adUnitId: Any?,
  private val adType: Int
) : FullScreenContentCallback() {

  override fun onAdClicked() {
    // App-open clicks fall to else and only reach super; interstitial and rewarded clicks are also
    // reported to the dispatcher.
    when (adType) {
      AD_TYPE_INTERSTITIAL -> {
        super.onAdClicked()
        (owner as InterstitialManager)
        ActivityStateObserver.dispatcher.onAdClicked(AdFormat.InterstitialAd, adUnitId as String)
      }
      AD_TYPE_REWARDED -> {
        super.onAdClicked()
        (owner as RewardedAdProvider)
        ActivityStateObserver.dispatcher.onAdClicked(AdFormat.RewardAd, adUnitId as String)
      }
      else -> super.onAdClicked()
    }
  }

  override fun onAdDismissedFullScreenContent() {
    when (adType) {
      AD_TYPE_APP_OPEN -> {
        super.onAdDismissedFullScreenContent()
        (owner as AppOpenManager).state.apply {
          // The ad is cleared before the callback runs, so a callback that calls showAd again gets
          // Failed unless a new ad has been stored by then.
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Closed)
        }
      }
      AD_TYPE_INTERSTITIAL -> {
        super.onAdDismissedFullScreenContent()
        (owner as InterstitialManager).state.apply {
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Closed)
        }
      }
      else -> {
        super.onAdDismissedFullScreenContent()
        (owner as RewardedAdProvider).state.apply {
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Closed)
        }
      }
    }
  }

  override fun onAdFailedToShowFullScreenContent(p0: AdError) {
    when (adType) {
      AD_TYPE_APP_OPEN -> {
        super.onAdFailedToShowFullScreenContent(p0)
        (owner as AppOpenManager).state.apply {
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Failed)
        }
        // Only the app-open branch logs the AdError; the other types drop it after the callback.
        Log.e(
          FullScreenContentListener::class.java.simpleName,
          "onAdFailedToShowFullScreenContent() $p0"
        )

      }
      AD_TYPE_INTERSTITIAL -> {
        super.onAdFailedToShowFullScreenContent(p0)
        (owner as InterstitialManager).state.apply {
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Failed)
        }
      }
      else -> {
        super.onAdFailedToShowFullScreenContent(p0)
        (owner as RewardedAdProvider).state.apply {
          ad = null
          isShowing = false
          callback?.invoke(AdResult.Failed)
        }
      }
    }
  }

  /**
   * Impressions change no state and notify nothing beyond super.
   */
  override fun onAdImpression() {
    when (adType) {
      AD_TYPE_INTERSTITIAL -> {
        super.onAdImpression()
        (owner as InterstitialManager)
      }
      AD_TYPE_REWARDED -> {
        super.onAdImpression()
        (owner as RewardedAdProvider)
      }
      else -> super.onAdImpression()
    }
  }

  override fun onAdShowedFullScreenContent() {

    when (adType) {
      AD_TYPE_APP_OPEN -> {
        super.onAdShowedFullScreenContent()
        (owner as AppOpenManager).state.apply {
          isShowing = true
          callback?.invoke(AdResult.Opened)
        }
        // The unit id is read from the AppOpenAd passed in as adUnitId; a String here would throw.
        ActivityStateObserver.dispatcher.onAdShowed(
          AdFormat.AppOpenAd,
          (adUnitId as AppOpenAd).adUnitId
        )
      }
      AD_TYPE_INTERSTITIAL -> {
        super.onAdShowedFullScreenContent()
        (owner as InterstitialManager).state.apply {
          isShowing = true
          callback?.invoke(AdResult.Opened)
        }
        ActivityStateObserver.dispatcher.onAdShowed(AdFormat.InterstitialAd, adUnitId as String)
      }
      else -> {
        super.onAdShowedFullScreenContent()
        (owner as RewardedAdProvider).state.apply {
          isShowing = true
          callback?.invoke(AdResult.Opened)
        }
        ActivityStateObserver.dispatcher.onAdShowed(AdFormat.RewardAd, adUnitId as String)
      }
    }
  }

  /**
   * These are the values the managers pass as adType, and the when blocks above branch on them.
   */
  companion object {

    const val AD_TYPE_APP_OPEN = 0

    const val AD_TYPE_INTERSTITIAL = 1

    const val AD_TYPE_REWARDED = 2

  }

}
