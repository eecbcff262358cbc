// Stand-in for the maker's ad kit (its Mobile Ads initialisation listener), which no registry serves.
package ads

import adunits.AdBannerList
import adstate.AdSettings
import android.content.Context
import app.lifecycle.ActivityStateObserver
import runner.AdChoicesInfo
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * When Mobile Ads is ready, the ad units are handed to the ad manager and onReady is told it worked.
 * The app's full-screen ad slots are set up for the units (ActivityStateObserver: the
 * app-open ad on return, the launch app-open ad, the interstitial) and the ad events get their
 * reporter; nothing loads until the app asks (premiumAdCleanup, FullscreenActivityObserver).
 */
class AdInitListener(
    private val adUnits: AdBannerList,
    private val context: Context,
    private val onReady: (Any?) -> Any,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        FullscreenActivityObserver.adUnits = adUnits
        val app = context.applicationContext ?: context
        ActivityStateObserver.stateManager = AdChoicesInfo(AppOpenManager(app), adUnits.appOpenAdUnitIds)
        ActivityStateObserver.primaryManager = AdChoicesInfo(AppOpenManager(app), adUnits.openAdUnitIds)
        val interstitial = AdChoicesInfo(InterstitialManager(app), adUnits.interstitialAdUnitIds)
        ActivityStateObserver.fallbackManager = interstitial
        FullscreenActivityObserver.interstitialAdLoaderPrimo = FullscreenActivityObserver.Loader { interstitial.prepare() }
        AdSettings.reporter = ActivityStateObserver.dispatcher
        onReady(true)
    }
}
