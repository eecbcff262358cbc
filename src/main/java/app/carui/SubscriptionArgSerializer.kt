package app.carui

import kotlinx.serialization.KSerializer

/** SubscriptionArg's serializer under the name its companion gives it: the plugin's own. */
object SubscriptionArgSerializer : KSerializer<SubscriptionArg> by SubscriptionArg.serializer()
