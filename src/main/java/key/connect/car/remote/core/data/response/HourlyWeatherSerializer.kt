package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** HourlyWeather's serializer (the plugin's) under the name WeatherSerializer and its companion call it. */
object HourlyWeatherSerializer : KSerializer<HourlyWeather> by HourlyWeather.serializer()
