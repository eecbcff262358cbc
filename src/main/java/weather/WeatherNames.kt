package weather

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.weather.WeatherPageContent
import key.connect.car.remote.core.data.response.Weather
import kotlin.math.roundToInt

// The weather screen's names for the view model, its state and its pages.
typealias WeatherUiState = app.weather.WeatherUiState

typealias WeatherViewModel = app.weather.SettingsState

/** One page of the weather pager (details, hourly, daily); the air quality shows for a paying user. */
@Composable
fun PagerScope.WeatherPage(page: Int, state: WeatherUiState, isPremium: Boolean, navController: NavController) =
    WeatherPageContent(state, isPremium, navController, page)

/**
 * The detail rows' texts from the current weather, each with its unit: feels like, sunburn risk
 * (the UV index's band), precipitation, wind, humidity and pressure; no weather leaves them as they are.
 */
fun fillWeatherDetails(
    weather: Weather?,
    feelsLike: MutableState<String>,
    sunburnRisk: MutableState<String>,
    precipitation: MutableState<String>,
    wind: MutableState<String>,
    humidity: MutableState<String>,
    pressure: MutableState<String>,
) {
    val current = weather?.current ?: return
    val units = current.unit
    feelsLike.value = "${current.apparentTemperature.roundToInt()}\u00b0"
    val uv = current.uvIndex ?: 0.0
    sunburnRisk.value = when {
        uv < 3 -> "Low"
        uv < 6 -> "Moderate"
        uv < 8 -> "High"
        uv < 11 -> "Very high"
        else -> "Extreme"
    }
    precipitation.value = "${current.precipitation} ${units?.precipitation ?: ""}".trim()
    wind.value = "${current.windSpeed10m.roundToInt()} ${units?.windSpeed10m ?: ""}".trim()
    humidity.value = "${current.relativeHumidity2m.roundToInt()}${units?.relativeHumidity2m ?: ""}"
    pressure.value = "${current.surfacePressure.roundToInt()} ${units?.surfacePressure ?: ""}".trim()
}
