/*
 * Holds one banner view with its unit id, background color and orientation flag, which toString
 * prints.
 */
package app.ads2

import com.google.android.gms.ads.AdView

data class BannerAdData(
    val adView: AdView,
    val adUnitId: String,
    val backgroundColor: Int,
    val hasOrientation: Boolean,
) {
    override fun toString(): String =
        "BannerAd(adView=$adView, adUnitId=$adUnitId, backgroundColor=$backgroundColor, hasOrientation=$hasOrientation)"
}
