package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VehicleOilLife's serializer under the name its companion gives it: the plugin's own. */
object VehicleOilLifeSerializer : KSerializer<VehicleOilLife> by VehicleOilLife.serializer()
