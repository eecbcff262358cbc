/*
 * Drives the home's map tab against local map and car servers and checks both what it shows and
 * what it asks the maps server for. Each test starts from a fresh activity that has a granted
 * location permission and a simulated GPS fix, waits for home, opens the map tab and then types,
 * taps and waits through ScreenReader. Requests are read back from MapsApi.requests as pairs of
 * endpoint name and parameter map. The activity and root fields hold each test's screen, and
 * route() and markers() reach into it through SettingsTest.navController.
 */
package key.connect.car.remote

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.account.auth.PelteLixManager
import app.directions.model.GasStationModelResponse
import app.directions.model.LatLngMeta
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.CarApi
import servers.LocalServers
import servers.MapsApi

/**
 * The map from the home's map tab on a later start, the user in San Francisco: a text
 * search, the nearby searches, a place's directions and sending it to a connected car, against the
 * replacement maps and car servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherTest.PlatformFusedLocation::class])
class MapTest {
    /**
     * Set anew by start() before each test; every helper below reads the screen through these two
     * fields.
     */
    private lateinit var activity: MainActivity
    private lateinit var root: View

    @Before
    fun start() {
        LocalServers.start()
        // The recorded requests live outside the test instance, so they are cleared here; without
        // this, the single and count checks below would also see earlier tests' requests.
        MapsApi.requests.clear()
        val app = laterStart()
        // The permission and the fix are in place before the activity is built. The fix is the
        // origin that the nearby and directions requests are expected to carry:
        // "37.7749,-122.4194".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.7749
            longitude = -122.4194
            time = System.currentTimeMillis()
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        root = activity.window.decorView
        // Home counts as reached only when the route is app_screen and the dashboard's Odometer
        // text is on screen; the settle afterwards lets its remaining work run.
        waitFor { SettingsTest.navController(activity).currentDestination?.route?.startsWith("app_screen") == true && "Odometer" in ScreenReader.texts(root) }
        ScreenReader.settle(root, seconds = 2)
    }

    @After
    fun tearDown() {
        // Lets work still pending for the screen run before the global Koin context is stopped.
        ScreenReader.settle(root, seconds = 2)
        stopKoin()
    }

    @Test
    fun aTextSearchListsThePlacesFound() {
        openMapTab()
        search("ferry")
        waitFor { "Ferry Building" in ScreenReader.texts(root) }
        assertTrue("1 Ferry Building, San Francisco, CA 94111, USA" in ScreenReader.texts(root))
        // single() also asserts that the search sent exactly one textsearch request.
        assertEquals("ferry", MapsApi.requests.single { it.first == "textsearch" }.second["query"])
    }

    @Test
    fun anEmptySearchSendsNothingAndOneThatFindsNothingSaysSo() {
        openMapTab()
        ScreenReader.click(root, "Search")
        ScreenReader.settle(root, seconds = 2)
        // A Search tap with an empty field sends no request; the one for "zzzz" is then the only
        // one counted.
        assertTrue(MapsApi.requests.none { it.first == "textsearch" })
        search("zzzz")
        waitFor { "No places found" in ScreenReader.texts(root) }
        assertEquals(1, MapsApi.requests.count { it.first == "textsearch" })
    }

    @Test
    fun eachNearbySearchPutsItsPlacesAroundTheUserOnTheMapAndList() {
        openMapTab()
        // Each triple gives a button, the first row label it should list and the marker type.
        // After a click, every marker must be of that search's type; for example, after Parking no
        // Fuel markers may remain.
        for ((button, first, type) in listOf(Triple("Fuel", "Gas station 1", LatLngMeta.Fuel), Triple("Parking", "Parking 1", LatLngMeta.Parking),
            Triple("Charge points", "Charging Hub 1", LatLngMeta.EV))) {
            ScreenReader.click(root, button)
            waitFor { ScreenReader.texts(root).any { it.startsWith(first) } }
            val markers = markers()
            assertTrue(markers.isNotEmpty() && markers.all { it.type == type })
        }
        // A charge point's absent address part (JSON null) is left out of its address.
        assertTrue("200 Mission St San Francisco CA" in ScreenReader.texts(root))
        // Each asked around the user's position.
        val (fuel, parking) = MapsApi.requests.filter { it.first == "nearbysearch" }.map { it.second }
        val ev = MapsApi.requests.single { it.first == "poi" }.second
        assertEquals(listOf("37.7749,-122.4194", "gas_station", "parking"), listOf(fuel["location"], fuel["keyword"], parking["keyword"]))
        assertEquals(listOf("37.7749", "-122.4194"), listOf(ev["latitude"], ev["longitude"]))
    }

    @Test
    fun aPlacesDirectionsShowTheRouteWithItsDistanceAndTime() {
        openMapTab()
        search("ferry")
        waitFor { "Ferry Building" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Directions")
        waitFor { ScreenReader.texts(root).any { it.startsWith("Route: ") } }
        // From the user to the Ferry Building: about 3.2 km at the server's 50 km/h, along 11 points.
        assertEquals("Route: 3.2 km · 4 min (11 points)", ScreenReader.texts(root).first { it.startsWith("Route: ") })
        // The directions request runs from the user's fix to the Ferry Building's coordinates.
        val request = MapsApi.requests.single { it.first == "directions" }.second
        assertEquals(listOf("37.7749,-122.4194", "37.7955,-122.3937"), listOf(request["origin"], request["destination"]))
    }

    @Test
    fun aPlaceIsSentToTheConnectedCar() {
        // The car is registered on the car server, and stored and selected in the app, before the
        // map opens; the returned handle records the destination the car receives.
        val car = CarApi.connect("car-1", "token-1")
        val manager = GlobalContext.get().get<PelteLixManager>()
        manager.saveAccount(PelteLixAccount(brand = "TESLA", authProps = PelteLixAuthProps(token = PelteLixToken(accessToken = "token-1",
            expiresIn = 3600)), cars = listOf(PelteLixEntity(id = "car-1", make = "TESLA", isFakeCar = false))))
        manager.selectVehicle("car-1")
        openMapTab()
        search("ferry")
        waitFor { "Ferry Building" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Directions")
        waitFor { "Send to car" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Send to car")
        waitFor { "Successfully sent request to vehicle" in ScreenReader.texts(root) }
        // The car receives the same Ferry Building coordinates that the directions request used as
        // its destination.
        assertEquals(37.7955 to -122.3937, car.destination)
    }

    @Test
    fun fullScreenShowsTheMapOnItsOwnScreenAndCloseReturnsHome() {
        openMapTab()
        ScreenReader.click(root, "Full screen")
        // The full-screen map counts as open only once both its route and its Close button are
        // present.
        waitFor { route() == "map_full_screen" && "Close" in ScreenReader.texts(root) }
        ScreenReader.settle(root, seconds = 3)
        search("ferry")
        waitFor { "Ferry Building" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Close")
        waitFor { route().startsWith("app_screen") }
    }

    /**
     * With no destination this gives "", so the startsWith checks inside waitFor return false
     * instead of failing on null.
     */
    private fun route() = SettingsTest.navController(activity).currentDestination?.route ?: ""

    /** The map's markers: the state of the map tab's view model (the home entry's). */
    private fun markers(): List<GasStationModelResponse> {
        // The map view model sits in the current back stack entry's store. Its keys are mapped to
        // their view models and filtered by type, and single() fails if there is none or more than
        // one.
        val entry = SettingsTest.navController(activity).currentBackStackEntry!!.viewModelStore
        return entry.keys().map { entry[it] }.filterIsInstance<map.search.MapSearchViewModel>().single().state.value.markers
            .filterIsInstance<GasStationModelResponse>()
    }

    /** Taps the home's tab cells until the map tab (its Charge points search) shows. */
    private fun openMapTab() {
        // Tries cells 1 to 4 in turn and stops at the first that shows Charge points; if none
        // does, the error carries the texts that were on screen.
        for (cell in 1..4) {
            ScreenReader.tapTab(root, cell)
            ScreenReader.settle(root, seconds = 3)
            if ("Charge points" in ScreenReader.texts(root)) return
        }
        error("no map tab: ${ScreenReader.texts(root)}")
    }

    private fun search(text: String) {
        // The settle lets the typed text reach the field before Search reads it.
        ScreenReader.type(root, text)
        ScreenReader.settle(root, seconds = 1)
        ScreenReader.click(root, "Search")
    }

    /**
     * Every wait in this test polls ScreenReader.waitFor on this test's root.
     */
    private fun waitFor(done: () -> Boolean) = ScreenReader.waitFor(root, 50, done)
}
