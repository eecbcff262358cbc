package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** ServiceCost's serializer under the name its companion gives it: the plugin's own. */
object ServiceCostSerializer : KSerializer<ServiceCost> by ServiceCost.serializer()
