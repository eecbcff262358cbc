package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** PelteLixToken's serializer under the name its companion gives it: the plugin's own. */
object PelteLixTokenSerializer : KSerializer<PelteLixToken> by PelteLixToken.serializer()
