package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VehicleAttributes's serializer under the name its companion gives it: the plugin's own. */
object VehicleAttributesSerializer : KSerializer<VehicleAttributes> by VehicleAttributes.serializer()
