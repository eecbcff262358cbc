package key.connect.car.remote.core.data.response

/** The full paywall's name for the packages it lists (app/carui/PremiumScreenContent.kt). */
typealias RemoteFeature = SubscriptionPackage
