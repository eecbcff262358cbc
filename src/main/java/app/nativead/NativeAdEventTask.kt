/*
 * Runnable that reports one native ad event through nativeAd.c, skipping the call when that is
 * null. Kind 0 calls onAdClicked, and any other kind calls onAdImpression.
 */
package app.nativead

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class NativeAdEventTask(
    val nativeAd: LevelPlayNativeAd,
    val info: AdInfo,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            nativeAd.c?.onAdClicked(nativeAd, info)
        } else {
            nativeAd.c?.onAdImpression(nativeAd, info)
        }
    }
}
