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
import kotlin.math.roundToInt
import java.util.Calendar
import cyneza.CynezaManager
import kotlinx.coroutines.runBlocking
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherTest.PlatformFusedLocation::class, WeatherTest.HostGeocoder::class], qualifiers = "w800dp-h360dp-land")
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
        HostGeocoder.places.clear()
    }

    @Test
    fun fromHomeTheDrivingScreenShowsTheWeatherOfTheUsersPlaceAndKeepsItWhenAFetchFails() {
        LocalServers.start()
        Locale.setDefault(Locale.US) // a country the code asks Fahrenheit for
        val app = laterStart()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        HostGeocoder.places += Address(Locale.US).apply { latitude = 40.7; longitude = -74.0; adminArea = "New York"; locality = "Brooklyn" }
        moveTo(app, 40.7, -74.0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // The home's driving entry opens the driving screen, whose weather card loads the weather.
        val nav = DrivingTest.openFromHome(activity)
        val entry = nav.currentBackStackEntry!!.viewModelStore
        val weather = entry.keys().map { entry[it] }.filterIsInstance<SettingsState>().single()
        val card = waitFor(weather) { it.weather != null }.weather!!.current!!
        assertEquals("\u00b0F", card.unit?.temperature2m)
        assertTrue(card.temperature2m in 30.0..100.0) // New York in the server's plain model
        ScreenReader.settle(root, seconds = 3)
        val temperature = "${card.temperature2m.roundToInt()}\u00b0F"
        assertTrue(ScreenReader.texts(root).contains(temperature))

        // The card opens the weather screen; the air quality is a paying user's (the gate shows Unlock).
        // (Its pager shows its first page once it has moved: see the README.)
        ScreenReader.click(root, temperature)
        waitFor(weather) { it.cityName != null }
        ScreenReader.settle(root, seconds = 3)
        assertEquals(listOf("New York", "${card.temperature2m.roundToInt()}", "\u00b0F"), ScreenReader.texts(root).take(3))
        swipe(root)
        swipe(root, down = true)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Wind", "Humidity now")))
        assertEquals(listOf("AQI", "Unlock"), ScreenReader.texts(root).takeLast(2))
        assertEquals(null, weather.state.value.hourlyAQI)

        // A paying user back on the card opens the screen again: it loads the air quality too.
        ScreenReader.tap(root, 44f, 48f) // the screen's round back button
        ScreenReader.settle(root, seconds = 3)
        runBlocking { GlobalContext.get().get<CynezaManager>().setLocalPremium(true) }
        ScreenReader.click(root, temperature)
        val loaded = waitFor(weather) { it.hourlyAQI != null }
        val current = loaded.weather!!.current!!
        ScreenReader.settle(root, seconds = 3)
        // The pager's next pages: 24 hours, every fourth shown, then the five days after today.
        val hourly = loaded.weather!!.todayHourly!!
        assertEquals(24, hourly.time!!.size)
        swipe(root)
        val hours = ScreenReader.texts(root)
        assertTrue(hours.containsAll(listOf("Hourly forecast", "${hourly.precipitationProbability!![0].roundToInt()}%", "${hourly.temperature2m!![4].roundToInt()}°")))
        val daily = loaded.weather!!.daily!!
        assertEquals(6, daily.time!!.size)
        swipe(root)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Tomorrow", "${daily.temperature2mMax!![1].roundToInt()}°")))
        assertEquals(24, loaded.hourlyAQI!!.europeanAqi!!.size)
        swipe(root, down = true)
        swipe(root, down = true)
        val aqi = loaded.hourlyAQI!!.europeanAqi!![Calendar.getInstance().get(Calendar.HOUR_OF_DAY)].toInt()
        assertEquals(listOf("$aqi", "AQI"), ScreenReader.texts(root).takeLast(2))

        // A fetch the server refuses (a latitude past the pole) keeps the weather shown and clears
        // the loading flag, so the next start fetches again.
        weather.setState(loaded.copy(weather = loaded.weather!!.copy(current = current.copy(time = 0))))
        moveTo(app, 95.0, -74.0)
        weather.emit(InitState(false))
        val failed = waitFor(weather, atLeast = 30) { !it.isWeatherLoading }
        assertEquals(0L, failed.weather!!.current!!.time)
        assertTrue(ScreenReader.texts(root).contains("New York"))
        moveTo(app, 40.7, -74.0)
        weather.emit(InitState(false))
        waitFor(weather) { it.weather!!.current!!.time != 0L }
    }

    /** Swipes the weather pager (the right side of the screen) a page on, or back. */
    private fun swipe(root: android.view.View, down: Boolean = false) {
        val x = root.width * 0.8f
        val t = android.os.SystemClock.uptimeMillis()
        val ys = listOf(root.height * 0.7f, root.height * 0.5f, root.height * 0.3f, root.height * 0.1f).let { if (down) it.reversed() else it }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, ys[0], 0))
        ys.drop(1).forEachIndexed { i, y -> root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10L * (i + 1), android.view.MotionEvent.ACTION_MOVE, x, y, 0)) }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, ys.last(), 0))
        ScreenReader.settle(root, seconds = 3)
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
        val end = System.nanoTime() + 600_000_000_000L // a bound for slow machines; the looper moves 50 ms a step
        var i = 0
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
            if (i++ >= atLeast && done(viewModel.state.value)) return viewModel.state.value
        }
        error("the weather did not load: ${viewModel.state.value}")
    }
}
