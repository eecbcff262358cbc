package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** HourlyWeather's serializer (the plugin's) under the name WeatherSerializer calls it. */
val HourlyWeatherSerializer: KSerializer<HourlyWeather>
    get() = HourlyWeather.serializer()
