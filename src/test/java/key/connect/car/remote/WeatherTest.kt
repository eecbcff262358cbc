package key.connect.car.remote

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.weather.InitState
import app.weather.SettingsState
import app.weather.WeatherUiState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import servers.LocalServers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherTest.PlatformFusedLocation::class, WeatherTest.HostGeocoder::class])
class WeatherTest {
    /** Google Play services' fused location, which the test host lacks, answered by the platform's last location. */
    @Implements(FusedLocationProviderClient::class)
    class PlatformFusedLocation {
        @Implementation
        fun getLastLocation(): Task<Location> {
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
        }
    }

    /** The host's geocoder, knowing the places the test puts in it (Robolectric's own knows none). */
    @Implements(Geocoder::class)
    class HostGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(places.filter { Math.abs(it.latitude - latitude) < 1 && Math.abs(it.longitude - longitude) < 1 }.take(maxResults))
        }

        companion object {
            val places = mutableListOf<Address>()
        }
    }

    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun laterStartLoadsTheWeatherOfTheUsersPlaceAndKeepsItWhenAFetchFails() {
        LocalServers.start()
        Locale.setDefault(Locale.US) // a country the code asks Fahrenheit for
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", 1).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        HostGeocoder.places += Address(Locale.US).apply { latitude = 40.7; longitude = -74.0; adminArea = "New York"; locality = "Brooklyn" }
        moveTo(app, 40.7, -74.0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenReader.settle(controller.get().window.decorView, seconds = 10)
        assertEquals(listOf("app_screen?parametersArg={parametersArg}"), NavState.read(controller).first)

        // The weather card's start, as a paying user's weather screen asks it (with the air quality).
        val weather = GlobalContext.get().get<SettingsState>()
        weather.emit(InitState(true))
        val loaded = waitFor(weather) { it.weather != null && it.hourlyAQI != null && it.cityName != null }
        assertEquals("New York", loaded.cityName)
        val current = loaded.weather!!.current!!
        assertEquals("°F", current.unit?.temperature2m)
        // New York in the replacement server's plain model: a temperate place, in Fahrenheit.
        assertTrue(current.temperature2m in 30.0..100.0)
        assertTrue(current.temperature2mMin <= current.temperature2mMax)
        val hourly = loaded.weather!!.todayHourly!!
        assertEquals(23, hourly.time!!.size)
        assertEquals(23, hourly.temperature2m!!.size)
        // Five more days after today, each a local midnight.
        val daily = loaded.weather!!.daily!!
        assertEquals(6, daily.time!!.size)
        assertEquals(6, daily.temperature2mMax!!.size)
        // Today's 24 hours of air quality.
        assertEquals(24, loaded.hourlyAQI!!.europeanAqi!!.size)
        assertFalse(loaded.isWeatherLoading || loaded.isAQILoading)

        // A fetch the server refuses (a latitude past the pole) leaves the shown weather and clears the loading flag.
        weather.setState(loaded.copy(weather = loaded.weather!!.copy(current = current.copy(time = 0))))
        moveTo(app, 95.0, -74.0)
        weather.emit(InitState(false))
        val failed = waitFor(weather, atLeast = 30) { !it.isWeatherLoading }
        assertEquals(0L, failed.weather!!.current!!.time)
        assertEquals(loaded.hourlyAQI, failed.hourlyAQI)
        // Back in New York, the next start fetches again.
        moveTo(app, 40.7, -74.0)
        weather.emit(InitState(false))
        assertTrue(waitFor(weather) { it.weather!!.current!!.time != 0L }.weather!!.current!!.temperature2m in 30.0..100.0)
    }

    private fun moveTo(app: Context, latitude: Double, longitude: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    private fun waitFor(viewModel: SettingsState, atLeast: Int = 0, done: (WeatherUiState) -> Boolean): WeatherUiState {
        val end = System.nanoTime() + 30_000_000_000L
        var i = 0
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
            if (i++ >= atLeast && done(viewModel.state.value)) return viewModel.state.value
        }
        error("the weather did not load: ${viewModel.state.value}")
    }
}
