package app.assistant

import kotlinx.serialization.KSerializer

/** ChatArg's serializer under the name its companion gives it: the plugin's own. */
object ChatArgSerializer : KSerializer<ChatArg> by ChatArg.serializer()
