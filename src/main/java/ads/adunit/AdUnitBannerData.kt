package ads.adunit

import android.view.ViewGroup

/**
 * Container for adBannerView and bannerWidth attributes.
 *
 */
data class AdUnitBannerData(
    val bannerView: ViewGroup,
    val bannerWidth: Int,
    val bannerHeight: Int,
)
