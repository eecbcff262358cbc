// Stand-in for the maker's ad kit (its ad unit lists), which no registry serves.
package adunits

/** The ad unit ids per format, and the test devices; flags is passed through as given. */
class AdBannerList(
    val bannerAdUnitIds: List<String>,
    val interstitialAdUnitIds: List<String>,
    val openAdUnitIds: List<String>,
    val appOpenAdUnitIds: List<String>,
    val testDeviceIds: List<String>,
    val flags: Int,
)
