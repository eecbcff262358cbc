/*
 * Serializable subscription screen arguments, defaulting to a home-screen user action in normal
 * mode.
 */
package app.carui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import subscription.PlanType

/**
 * The explicit serial name fixes the encoded type name, whatever this class's package.
 */
@Serializable
@SerialName("key.connect.car.remote.features.subscription.presentation.composables.SubscriptionArg")
data class SubscriptionArg(
	val screenName: String = "HOME",
	val sourceName: String = "USER_ACTION",
	val subscriptionMode: PlanType = PlanType.Normal,
	val carBrand: String = "",
	val carYear: String = "",
	val carModel: String = "",
)
