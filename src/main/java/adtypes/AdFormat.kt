package adtypes

enum class AdFormat { InterstitialAd, NativeAd, BannerAd, RewardAd, AppOpenAd }

/** The ad network of an event. */
enum class AdProvider { Admob }

typealias AdNetwork = AdProvider
