package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** ServiceDetail's serializer under the name its companion gives it: the plugin's own. */
object ServiceDetailSerializer : KSerializer<ServiceDetail> by ServiceDetail.serializer()
