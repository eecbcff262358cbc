package key.connect.car.remote

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import com.facebook.appevents.StoreHolder
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.domain.entity.MaintenanceHistoryEntity
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.account.auth.PelteLixManager
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.LocalServers

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @After
    fun tearDown() {
        stopKoin()
        LocalServers.serviceRecords.clear()
    }

    @Test
    fun maintenanceListsTheDemoCarsAndAConnectedCarsServices() {
        LocalServers.start()
        LocalServers.serviceRecords["car-1"] = listOf(
            """{"serviceId":"s1","odometerDistance":42000.0,"serviceDate":"2025-06-01T08:00:00Z",""" +
                """"serviceTasks":[{"taskId":"t1","taskDescription":"Replace cabin air filter"}],""" +
                """"serviceDetails":[{"type":"Service type","value":"Cabin filter"}],"serviceCost":{"totalCost":45.0,"currency":"EUR"}}""",
        )
        val app = laterStart()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)

        // No car yet: the home's second tab lists the demo car's history from the app's asset, in the default (metric) unit.
        openServices(root) { "Oil change" in it }
        val demo = ScreenReader.texts(root)
        assertTrue(demo.containsAll(listOf("Oil change", "Sep 12, 2024", "Odometer: 15000.0 km", "Tire rotation, Brakes")))

        // A connected car, stored as the add step stores it: its history comes from the car API, in miles now.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("kSystemUnit", "\"IMPERIAL\"").commit()
        addCar("car-1")
        openServices(root) { "Cabin filter" in it }
        val connected = ScreenReader.texts(root)
        assertTrue(connected.containsAll(listOf("Cabin filter", "Jun 1, 2025", "Odometer: 42000.0 mi")))
        assertFalse(connected.contains("Oil change"))
        val cached = StoreHolder.store!!.boxFor(MaintenanceHistoryEntity::class.java).all
        assertEquals(listOf("car-1"), cached.map { it.carId })
        assertEquals("Replace cabin air filter", cached[0].maintenanceHistory[0].serviceTasks[0].taskDescription)

        // A service opens with its tasks, details and cost, the odometer in the chosen unit.
        ScreenReader.click(root, "Cabin filter")
        waitFor(root) { "Replace cabin air filter" in it }
        assertEquals(
            listOf(
                "Cabin filter", "Jun 1, 2025", "Odometer: 42000.0 mi", "Tasks", "Replace cabin air filter",
                "Details", "Service type: Cabin filter", "Cost", "45.00 EUR", "Service history",
            ),
            ScreenReader.texts(root),
        )
        // Its header's back arrow returns to the list on home.
        ScreenReader.tap(root, 40f, 36f)
        val list = listOf("Cabin filter", "Jun 1, 2025", "Odometer: 42000.0 mi")
        waitFor(root) { it == list }
        assertEquals(list, ScreenReader.texts(root))

        // The car API answers no history now: the list falls back to the one cached for this car.
        LocalServers.serviceRecords.remove("car-1")
        openServices(root) { "Cabin filter" in it }
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Cabin filter", "Odometer: 42000.0 mi")))

        // A connected car with no history, nor one cached: the list stays empty.
        addCar("car-2")
        openServices(root) { it.isEmpty() }
        assertEquals(emptyList<String>(), ScreenReader.texts(root))
    }

    private fun addCar(id: String) {
        val token = PelteLixToken(accessToken = "token-$id", refreshToken = "refresh-$id", expiresIn = 3600)
        val car = PelteLixEntity(id = id, make = "TESLA", isFakeCar = false)
        StoreHolder.store!!.boxFor(PelteLixAccount::class.java)
            .put(PelteLixAccount(brand = "TESLA", authProps = PelteLixAuthProps(token = token), cars = listOf(car)))
        // The add step then selects the new car (AddVehicleUseCase).
        GlobalContext.get().get<PelteLixManager>().run { reloadAccounts(); selectVehicle(id) }
    }

    /** Leaves the home's second tab (services) for the first and taps it again, so its list loads anew, until [done]. */
    private fun openServices(root: View, done: (List<String>) -> Boolean) {
        ScreenReader.tapTab(root, 0)
        ScreenReader.settle(root, seconds = 3)
        ScreenReader.tapTab(root, 1)
        waitFor(root, done)
    }

    /**
     * Waits until [done] holds for the texts on screen (the history loads in the background). The screen is laid out each
     * time, as a frame on a device does: a list makes its rows only when laid out.
     */
    private fun waitFor(root: View, done: (List<String>) -> Boolean) {
        for (i in 0 until 100) {
            ScreenReader.layOut(root)
            if (done(ScreenReader.texts(root))) break
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        ScreenReader.settle(root, seconds = 10)
    }
}
