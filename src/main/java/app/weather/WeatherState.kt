package app.weather

import key.connect.car.remote.core.data.response.HourlyWeather
import key.connect.car.remote.core.data.response.Weather

/**
 * Null fields mean not yet loaded; the flags block duplicate fetches.
 */
data class WeatherUiState(
    val weather: Weather?,
    val cityName: String?,
    val hourlyAQI: HourlyWeather?,
    val isWeatherLoading: Boolean,
    val isAQILoading: Boolean
) {
    companion object {
        /** copy as the Java fetchers call it: each set bit of mask keeps that field's current value. */
        @JvmStatic
        fun copy(
            state: WeatherUiState, weather: Weather?, cityName: String?, hourlyAQI: HourlyWeather?,
            isWeatherLoading: Boolean, isAQILoading: Boolean, mask: Int
        ) = WeatherUiState(
            if (mask and 1 != 0) state.weather else weather,
            if (mask and 2 != 0) state.cityName else cityName,
            if (mask and 4 != 0) state.hourlyAQI else hourlyAQI,
            if (mask and 8 != 0) state.isWeatherLoading else isWeatherLoading,
            if (mask and 16 != 0) state.isAQILoading else isAQILoading
        )
    }
}

/** The view model's and the page's name for the same state. */
typealias WeatherState = WeatherUiState
