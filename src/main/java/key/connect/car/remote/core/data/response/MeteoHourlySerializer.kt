package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** MeteoHourly's serializer under the name its companion gives it: the plugin's own. */
object MeteoHourlySerializer : KSerializer<MeteoHourly> by MeteoHourly.serializer()
