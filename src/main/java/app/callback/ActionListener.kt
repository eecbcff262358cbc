package app.callback

import adtypes.AdFormat
import app.flags.ConsentFlags
import app.lifecycle.ActivityStateObserver
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Listener picked by kind. Kind 24 is told that the consent information could not be updated: the
 * error goes to first (a reporter taking a map) and second (the next start-up step) runs unless
 * another consent path already ran it. Kinds 21 (interstitial), 22 (app open) and 23 (rewarded) hear
 * an ad's paid event: first is its manager, second its unit id (or, for app open, the ad), and the
 * revenue is reported as an ad event.
 */
class ActionListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : ConsentInformation.OnConsentInfoUpdateFailureListener, OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val (format, adUnitId) = when (kind) {
            21 -> AdFormat.InterstitialAd to second as String
            22 -> AdFormat.AppOpenAd to (second as AppOpenAd).adUnitId
            else -> AdFormat.RewardAd to second as String
        }
        ActivityStateObserver.dispatcher.onAdRevenue(format, adUnitId, adValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (first as (Any?) -> Any?).invoke(mapOf("errorCode" to formError.errorCode, "message" to formError.message))
        if (!ConsentFlags.shown.getAndSet(true)) {
            (second as () -> Any?).invoke()
        }
    }
}
