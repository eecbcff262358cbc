package app.weather

import key.connect.car.remote.core.data.response.HourlyWeather
import key.connect.car.remote.core.data.response.Weather

/**
 * Null fields mean not yet loaded; the flags block duplicate fetches.
 */
data class WeatherState(
    val weather: Weather?,
    val cityName: String?,
    val hourlyAQI: HourlyWeather?,
    val isWeatherLoading: Boolean,
    val isAQILoading: Boolean
)
