/*
 * Holds the weather screen's state and starts the location-based fetches when an InitState action
 * arrives. The fetch and geocoding code write their results back through setState and the
 * area-name helper here. A randomized browser-style user agent string is also built here.
 */
package app.weather

import android.location.Address
import app.chat.ChatController
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.LocationFetcher

class SettingsState(
    val locationSource: LocationFetcher
) : ChatController<WeatherState, InitState, Nothing>(WeatherState(null, null, null, false, false)) {
    /**
     * Read-only view of the inherited mutable state; fetchWeather reads it to see whether weather
     * is already cached.
     */
    val stateHolder: StateFlow<WeatherState> = mutableState.asStateFlow()

    override fun onEvent(event: Nothing) = Unit

    override fun onAction(action: InitState) {
        launchSafely(Dispatchers.Default) {
            // needAqi becomes the refresh flag, so air quality is fetched only when the action
            // asks for it.
            fetchWeather(this@SettingsState, action.needAqi)
        }
    }

    companion object {
        /**
         * Only the first address counts, preferring adminArea, then locality, then subAdminArea.
         * An empty list changes nothing, and an address with none of the three sets cityName to
         * null.
         */
        fun updateAreaName(viewModel: SettingsState, addresses: List<Address>) {
            addresses.firstOrNull()
                ?.let { address ->
                    viewModel.setState(
                        viewModel.state.value.copy(cityName = address.adminArea ?: address.locality ?: address.subAdminArea)
                    )
                }
        }

        @JvmStatic
        @JvmName("getUserAgent")
        fun buildUserAgent(viewModel: SettingsState): String {
            val osList = listOf("Android", "iOS", "Macintosh; Intel Mac OS X 10_15_7", "Linux; x86_64", "Windows NT 10.0; Win64; x64")
            val browserList = listOf(
                "Chrome/${Random.Default.nextInt(70, 100)}.0.${Random.Default.nextInt(1000, 5000)}.0",
                "Safari/${Random.Default.nextInt(537, 605)}.36",
                "Firefox/${Random.Default.nextInt(60, 100)}.0",
                "Opera/${Random.Default.nextInt(50, 75)}.0.${Random.Default.nextInt(2000, 3000)}",
                "Edge/${Random.Default.nextInt(80, 95)}.0.${Random.Default.nextInt(600, 1500)}.0"
            )
            val mobileEngines = listOf(
                "Mobile Safari/${Random.Default.nextInt(600, 605)}.1",
                "Opera Mobi/${Random.Default.nextInt(15, 30)}.0.${Random.Default.nextInt(1200, 1500)}",
                "Chrome Mobile/${Random.Default.nextInt(70, 100)}.0.${Random.Default.nextInt(4000, 5000)}.0"
            )
            val selectedOs = osList.random()
            // Android and iOS pair with a mobile engine, other systems with a desktop browser.
            // Each version number is drawn when the lists are built, with an exclusive upper
            // bound, so a Chrome major version falls between 70 and 99.
            val engineString = if (selectedOs.contains("Android") || selectedOs.contains("iOS")) {
                mobileEngines.random()
            } else {
                browserList.random()
            }
            return "Mozilla/5.0 (${selectedOs}) AppleWebKit/${Random.Default.nextInt(537, 605)}.36 (KHTML, like Gecko) $engineString"
        }
    }
}
