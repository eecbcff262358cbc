package app.json.escape

import app.ads2.BannerAdData
import app.ads2.BannerAdManager
import com.google.android.gms.ads.AdView
import json.AdResult
import kotlin.jvm.internal.Ref

// Mode 0 stores the delivered result in the reference; other modes move the referenced banner from bannerAds to pendingBanners.
class AdCallbackHandler(
    private val target: Ref.ObjectRef<Any?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(resultAny: Any?) {
        when (mode) {
            0 -> {
                // Any other result type throws ClassCastException, which this handler does not
                // catch.
                val result = resultAny as AdResult
                target.element = result
            }

            else -> {
                val adView = resultAny as AdView
                val bannerData = target.element as BannerAdData?
                if (bannerData != null) {
                    BannerAdManager.bannerAds.remove(bannerData)
                    BannerAdManager.pendingBanners.add(bannerData)
                }
            }
        }
    }
}
