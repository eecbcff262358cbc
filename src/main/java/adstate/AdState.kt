package adstate

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** Whether a manager's ad is on screen. */
abstract class AdStatus {
    var isShowing = false

    val active: Boolean get() = isShowing
}

/** A manager's loaded ad (null until one loads and again once it is shown). */
open class AdState<T> : AdStatus() {
    var ad: T? = null

    @Suppress("UNCHECKED_CAST")
    fun put(loaded: Any?) {
        ad = loaded as T?
    }
}

class AppOpenState : AdState<AppOpenAd>() {
    /** Set when the app leaves the foreground: the next return shows the app-open ad. */
    var pending = false
}

class InterstitialState : AdState<InterstitialAd>()

class RewardState : AdState<RewardedAd>()

/** The ad events' settings: whether an ad was clicked, and the reporter the ad kit sets at initialisation. */
object AdSettings {
    var adClicked = false
    var reporter: Any? = null
}
