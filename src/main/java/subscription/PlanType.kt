package subscription

import kotlinx.serialization.Serializable

/** The kind of paywall a subscription screen shows. */
@Serializable
enum class PlanType { Normal, Intro, Flash }
