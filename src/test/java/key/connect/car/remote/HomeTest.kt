package key.connect.car.remote

import android.content.pm.ActivityInfo
import key.connect.car.remote.features.MainActivity
import org.junit.After
import app.account.auth.PelteLixManager
import com.facebook.appevents.StoreHolder
import app.home2.HomeViewModel
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import key.connect.car.remote.core.domain.entity.FuelType
import servers.CarApi
import servers.LocalServers
import key.connect.car.remote.core.domain.entity.odometerText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun laterStartShowsTheHomeWithNoCar() {
        val controller = startOnHome()
        val activity = controller.get()

        // The home's effects: portrait lock, and one request for the notification permission.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // With no car: the placeholder title, the add and connect buttons, empty gauges, the upsell row.
        val texts = ScreenReader.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Your car", "Add your car", "Connect your car", "Access to All features")))
        assertFalse(texts.contains("Lock"))
    }

    @Test
    fun demoCarAddedShowsItsStatus() {
        val controller = startOnHome()
        val root = controller.get().window.decorView
        val manager = GlobalContext.get().get<PelteLixManager>()
        runBlocking { manager.addDemoCar() }
        ScreenReader.settle(root, seconds = 5)

        val car = manager.getSelectedVehicle()!!
        assertEquals("demoCar", car.id)
        val texts = ScreenReader.texts(root)
        assertTrue(texts.toString(), texts.contains("Demo Car \u00b7 ${car.year}"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Lock", "Unlock", car.odometerText() + " km")))
        // The demo car stands in for a real one (isFakeCar), so the button to connect one stays.
        assertTrue(texts.contains("Connect your car"))
        // Stored as the add step stores it: its own account in the local store.
        assertEquals(listOf("demoCar"), StoreHolder.store!!.boxFor(PelteLixAccount::class.java).all.filter { it.brand == "DEMO_CAR" }.flatMap { it.cars }.map { it.id })

        // A car's readings come in miles and gallons and show in the chosen units: 0.3 mi is under
        // a kilometre, so it shows as 500 meters; 10 gallons are 37.9 litres.
        val nearlyNew = PelteLixEntity(id = "nearlyNew", make = "FORD", distance = 0.3, fuel = VehicleFuel(amountRemaining = 10.0), fuelType = FuelType.GAS, isFakeCar = true)
        manager.saveAccount(PelteLixAccount(brand = "FORD", cars = listOf(nearlyNew), isFakeAccount = true))
        manager.selectVehicle("nearlyNew")
        ScreenReader.settle(root, seconds = 3)
        val readings = ScreenReader.texts(root)
        assertTrue(readings.toString(), readings.containsAll(listOf("500 meters", "37.9 liters")))
    }

    @Test
    fun connectedCarCommandsReachTheCarAndTheNextReadShowsThem() {
        LocalServers.start()
        CarApi.connect("car-1", "token-1").locked = false
        // Animations off, as a device may have them: the car picture's loading spinner then draws
        // no endless frames.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val controller = startOnHome()
        // Stored as the add step stores a connected car: its account with the sign-in's token, then
        // selected; the dashboard's buttons send the commands.
        val manager = GlobalContext.get().get<PelteLixManager>()
        val token = PelteLixToken(accessToken = "token-1", expiresIn = 3600)
        val stored = PelteLixEntity(id = "car-1", make = "TESLA", fuelType = FuelType.ELECTRIC, isFakeCar = false)
        manager.saveAccount(PelteLixAccount(brand = "TESLA", authProps = PelteLixAuthProps(token = token), cars = listOf(stored)))
        manager.selectVehicle("car-1")
        val home = GlobalContext.get().get<HomeViewModel>()
        home.refresh()
        waitFor { manager.getSelectedVehicle()?.lockStatus != null }
        val read = manager.getSelectedVehicle()!!
        assertEquals(listOf("Model 3", "2022"), listOf(read.model, read.year.toString()))
        assertEquals(false, read.lockStatus!!.isLocked)

        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Lock")
        waitFor { manager.getSelectedVehicle()!!.lockStatus!!.isLocked == true }
        assertEquals(true, manager.getSelectedVehicle()!!.lockStatus!!.isLocked)
        ScreenReader.click(root, "Start Charging")
        waitFor { manager.getSelectedVehicle()!!.chargeStatus?.state == "CHARGING" }
        assertEquals("CHARGING", manager.getSelectedVehicle()!!.chargeStatus!!.state)
        ScreenReader.settle(root, seconds = 2)
        assertTrue(ScreenReader.texts(root).contains("Stop Charging"))
        // The limit's panel opens from its header; plus moves it a percent a tap.
        val header = ScreenReader.texts(root).first { it.startsWith("Charge Limit: ") }
        val percent = header.removePrefix("Charge Limit: ").removeSuffix("%").toInt()
        ScreenReader.click(root, header)
        ScreenReader.settle(root, seconds = 2)
        repeat(90 - percent) { ScreenReader.click(root, "+") }
        ScreenReader.click(root, "Confirm")
        waitFor { manager.getSelectedVehicle()!!.chargeLimit?.limit == 0.9 }
        assertEquals(0.9, manager.getSelectedVehicle()!!.chargeLimit!!.limit!!, 0.0)

        // A limit the car refuses changes nothing; with a token the API no longer knows, the last
        // read stays and the unlock does not reach the car.
        home.setChargeLimit(manager.getSelectedVehicle()!!, 1.5)
        Thread.sleep(1000)
        CarApi.connect("car-1", "token-2")
        home.unlock(manager.getSelectedVehicle()!!)
        Thread.sleep(1000)
        val car = manager.getSelectedVehicle()!!
        assertEquals(0.9, car.chargeLimit!!.limit!!, 0.0)
        assertEquals(true, car.lockStatus!!.isLocked)
        // With no car chosen the screen settles without the picture's spinner before the next test.
        manager.selectedIdFlow.value = null
        ScreenReader.settle(controller.get().window.decorView, seconds = 2)
    }

    /**
     * Waits for the car's calls, which run off the main thread, without running the screen's
     * frames: while a car's picture loads its spinner makes every frame count.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 300_000 // a bound for slow machines; it returns when done
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    /** A later start (the intro seen), as a returning user opens the app. */
    private fun startOnHome(): ActivityController<MainActivity> {
        laterStart()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash hands on once the start-up (on other threads) is done; the dashboard always
        // has its odometer card. (NavState's saved-state read would move the home's lifecycle to
        // CREATED, which its lifecycle-aware collection does not survive in later tests.)
        val root = controller.get().window.decorView
        val deadline = System.currentTimeMillis() + 300_000
        while (!ScreenReader.texts(root).contains("Odometer") && System.currentTimeMillis() < deadline) {
            ScreenReader.settle(root, seconds = 1)
            Thread.sleep(100)
        }
        ScreenReader.settle(root, seconds = 2)
        return controller
    }
}
