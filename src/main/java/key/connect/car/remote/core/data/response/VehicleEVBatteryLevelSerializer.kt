package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VehicleEVBatteryLevel's serializer under the name its companion gives it: the plugin's own. */
object VehicleEVBatteryLevelSerializer : KSerializer<VehicleEVBatteryLevel> by VehicleEVBatteryLevel.serializer()
