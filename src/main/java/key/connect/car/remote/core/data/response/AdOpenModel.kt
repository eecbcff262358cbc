/*
 * Holds ad settings decoded with kotlinx.serialization: one ad unit id per ad format and two
 * feature flags.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AdOpenModel(

    val interstitialAdUnitId: String? = null,
    val nativeAdUnitId: String? = null,
    val openAdUnitId: String? = null,
    val preloadInterstitial: Boolean? = null,
    val enableOpenInterstitialAd: Boolean? = null,
    val bannerAdUnitId: String? = null
) {
    companion object
}
