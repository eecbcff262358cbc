// Stand-in for the maker's ad kit (full-screen and app-open ad manager), which no registry serves:
// it keeps the ad set-up the app hands it. Observing the process (from premiumAdCleanup), it loads the
// app-open ads each time the app comes to the foreground.
package ads

import adsetup.AdSettings
import adunits.AdBannerList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.ActivityStateObserver
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object FullscreenActivityObserver : DefaultLifecycleObserver {
    /** Something that fetches one kind of ad. */
    fun interface Loader {
        fun load()
    }

    @JvmField
    var callback: OnInitializationCompleteListener? = null

    @JvmField
    val settings = AdSettings()

    @JvmField
    val extraListeners: MutableList<Any?> = ArrayList()

    /** The ad units of the last initialisation. */
    @JvmField
    var adUnits: AdBannerList? = null

    @JvmField
    var bannerAdLoader: Loader? = null

    @JvmField
    var nativeAdLoader: Loader? = null

    @JvmField
    var rewardedAdLoader: Loader? = null

    @JvmField
    var interstitialAdLoaderPrimo: Loader? = null

    override fun onStart(owner: LifecycleOwner) {
        ActivityStateObserver.stateManager?.prepare()
        ActivityStateObserver.primaryManager?.prepare()
    }
}
