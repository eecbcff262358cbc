// Stand-in for the maker's ad kit (its Mobile Ads initialisation listener), which no registry serves.
package ads

import adunits.AdBannerList
import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** When Mobile Ads is ready, the ad units are handed to the ad manager and onReady is told it worked. */
class AdInitListener(
    private val adUnits: AdBannerList,
    private val context: Context,
    private val onReady: (Any?) -> Any,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        FullscreenActivityObserver.adUnits = adUnits
        onReady(true)
    }
}
