/*
 * Runnable whose type code picks the callback call: 0 passes an AdChoicesMapper of the ad and an
 * AdError, and any other value passes only an AdError.
 */
package ads.adunit

import com.google.ads.mediation.chartboost.i_2
import errors.AdError
import ad.banner.AdChoicesMapper
import model.Ad

class AdCallbackRunnable(
    val adCallback: i_2,
    val ad: Ad,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> adCallback.a(
                AdChoicesMapper(ad),
                AdError(5, 0),
            )
            1 -> adCallback.d(AdError(2, 2))
            else -> adCallback.d(AdError(6, 2))
        }
    }
}
