package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** VehicleSendDestination's serializer under the name its companion gives it: the plugin's own. */
object VehicleSendDestinationSerializer : KSerializer<VehicleSendDestination> by VehicleSendDestination.serializer()
