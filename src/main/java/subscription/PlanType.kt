package subscription

/** Which paywall a subscription screen shows: the normal one, the intro one, or a flash offer. */
enum class PlanType {
    Normal,
    Intro,
    Flash,
}
