package app.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The area-name lookup and the two fetches each copy the current state and set the copy; run one
 * at a time, none of them writes over another's result (run side by side, the later write dropped
 * the earlier one's weather, air quality or city and left its loading flag set).
 */
private val weatherWork = Dispatchers.IO.limitedParallelism(1)

suspend fun fetchWeather(viewModel: SettingsState, refresh: Boolean) {
    val latLng = viewModel.locationSource.fetchLastLocation() ?: return
    val lat = latLng.latitude
    val lon = latLng.longitude
    // The area-name lookup does not gate the weather or AQI fetches.
    viewModel.launchSafely(weatherWork) {
        reverseGeocode(lat, lon, viewModel)
    }
    val latitude: Double = latLng.latitude
    val longitude: Double = latLng.longitude
    val state = viewModel.state
    if (!state.value.isWeatherLoading) {
        val currentValue = viewModel.stateHolder.value.weather
        if (currentValue == null) {
            viewModel.launchSafely(
                weatherWork,
                LoadErrorHandler(viewModel, 0),
                WeatherFetcher(latitude, longitude, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            val currentTime = System.currentTimeMillis()
            // current.time is in seconds, hence the *1000; a missing time becomes 0, which always
            // counts as stale.
            val weatherTime = currentValue.current?.time ?: 0L
            // Refresh when the cached weather is at least an hour old
            if (Math.abs(currentTime - weatherTime * 1000) >= 3600000L) {
                viewModel.launchSafely(
                    weatherWork,
                    LoadErrorHandler(viewModel, 0),
                    WeatherFetcher(latitude, longitude, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
    val latitude2: Double = latLng.latitude
    val longitude2: Double = latLng.longitude
    // AQI is fetched only when refresh is set, which comes from InitState.needAqi.
    if (refresh && !state.value.isAQILoading) {
        val hourlyData = state.value.hourlyAQI
        if (hourlyData == null) {
            viewModel.launchSafely(
                weatherWork,
                LoadErrorHandler(viewModel, 1),
                AirQualityFetcher(latitude2, longitude2, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            val currentTime = System.currentTimeMillis().toDouble()
            val hourlyTimes = hourlyData.time?.map(Long::toDouble)
            // Hourly times are compared directly with milliseconds, so they must already be epoch
            // millis; max() throws on an empty list.
            val lastHourlyTime = hourlyTimes?.max() ?: 0.0
            val lastHourlyTimeMillis = lastHourlyTime
            if (currentTime - lastHourlyTimeMillis >= 3600000.0) {
                viewModel.launchSafely(
                    weatherWork,
                    LoadErrorHandler(viewModel, 1),
                    AirQualityFetcher(latitude2, longitude2, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
