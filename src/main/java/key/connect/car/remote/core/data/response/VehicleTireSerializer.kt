package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VehicleTire's serializer under the name its companion gives it: the plugin's own. */
object VehicleTireSerializer : KSerializer<VehicleTire> by VehicleTire.serializer()
