package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VinResult's serializer under the name its companion gives it: the plugin's own. */
object VinResultSerializer : KSerializer<VinResult> by VinResult.serializer()
