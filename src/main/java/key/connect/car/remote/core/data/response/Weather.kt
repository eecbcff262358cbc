/*
 * Groups current, hourly and daily weather; each part may be null, serialized by
 * WeatherSerializer.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable(with = WeatherSerializer::class)
data class Weather(
    val current: CurrentWeather?,
    val todayHourly: HourlyWeather?,
    val daily: DailyWeather?
)
