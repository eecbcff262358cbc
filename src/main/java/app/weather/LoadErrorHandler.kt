/*
 * Handles a failed weather or air-quality fetch by logging its message and clearing that fetch's
 * loading flag, so a later fetchWeather call can start it again.
 */
package app.weather

import logging.AppLogger

internal class LoadErrorHandler(
    private val viewModel: SettingsState,
    private val errorType: Int // 0 for Weather, 1 for AQI
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Any type other than 0 takes the AQI branch.
        when (errorType) {
            0 -> {
                AppLogger.tag("Weather")
                    .d(error.message)
                viewModel.setState(viewModel.state.value.copy(isWeatherLoading = false))
            }
            else -> {
                AppLogger.tag("AQI")
                    .d(error.message)
                viewModel.setState(viewModel.state.value.copy(isAQILoading = false))
            }
        }
    }
}
