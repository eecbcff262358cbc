/*
 * Receives a loaded native ad, installs it on the loader and reports paid events for it as revenue
 * to the loader's listener.
 */
package app.ads2

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

import adtypes.AdFormat
import adtypes.AdProvider

class NativeAdLoadedListener(
    private val owner: NativeAdLoader,
) : NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The previous ad is destroyed before being replaced, so only the newest one stays held by
        // the loader.
        owner.nativeAd?.destroy()
        owner.nativeAd = nativeAd
        // Update the state flow's value
        owner.isLoading.i(null, false)
        nativeAd.setOnPaidEventListener(NativeAdLoadedListener(owner))
        owner.listener?.onAdRequested(AdFormat.NativeAd, AdProvider.Admob, owner.adUnitId)
    }

    override fun onPaidEvent(value: AdValue) {
        owner.listener?.onAdRevenue( AdFormat.NativeAd, AdProvider.Admob, owner.adUnitId, value)
    }
}
