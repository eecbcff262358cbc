package key.connect.car.remote

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import android.net.Uri
import android.os.Looper
import app.account.auth.PelteLixManager
import com.google.firebase.firestore.FirebaseFirestore
import com.peltelix.sdk.ConnectActivity
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import cyneza.CynezaManager
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import serialization.MeasurementUnitSerializer
import servers.LocalServers

@RunWith(RobolectricTestRunner::class)
class CarsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theVinScreenChecksCompatibilityAndDecodesAnIncompatibleCar() {
        LocalServers.start()
        val root = SettingsTest.startAt("Connect your car", "Check VIN") { clearAccounts(GlobalContext.get().get()) }.get().window.decorView
        // A Tesla Model 3 of 2019: in the US matrix, so the compatible-car dialog shows.
        check(root, "5YJ3E1EA0KF000316") { it.contains("Your car is compatible!") }
        ScreenReader.click(root, "OK")
        ScreenReader.settle(root, seconds = 5)
        assertFalse(ScreenReader.texts(root).contains("Your car is compatible!"))
        // A Model S: the matrix does not list it, so the VIN is decoded instead.
        check(root, "5YJSA1E27HF000001") { it.containsAll(listOf("Brand: TESLA", "Model: Model S", "Year: 2017")) }
        assertFalse(ScreenReader.texts(root).contains("Your car is compatible!"))
        // A wrong check digit: the API refuses it and the decoder finds no maker, so nothing shows.
        check(root, "5YJSA1E20HF000001") { texts -> texts.none { it.startsWith("Brand:") || it == "Your car is compatible!" } }
    }

    @Test
    fun connectingABrandModelAndYearSignsInGoesHomeWithTheNewCarAndDisconnectingRevokesIt() {
        LocalServers.start()
        // The brand screen's connect route (nothing in the app opens it yet): no paywall step.
        val route = MeasurementUnitSerializer.json.encodeToString(app.car.CarBrandRoute.serializer(), app.car.CarBrandRoute.CONNECT)
        val controller = SettingsTest.startAt()
        val root = controller.get().window.decorView
        val nav = SettingsTest.navController(controller.get())
        nav.navigate("car_brand_selection?parametersArg=" + Uri.encode(route))
        ScreenReader.settle(root, seconds = 5)
        val manager = GlobalContext.get().get<PelteLixManager>()
        clearAccounts(manager)
        ScreenReader.click(root, "BMW")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Connect your car")
        waitFor(root) { ScreenReader.texts(root).contains("i4") }
        pickModelAndYear(root)
        // The sign-in opens the vendor's connect activity (its stand-in), as the system would start it.
        val connect = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, connect.component!!.className)
        Robolectric.buildActivity(ConnectActivity::class.java, connect).setup()
        waitFor(root) { manager.getSelectedVehicle() != null }
        val car = manager.getSelectedVehicle()!!
        assertEquals("BMW", LocalServers.vehicles[car.id]!!.make)
        assertEquals("BMW", car.make)
        // Once connected, the app is back home with the new car.
        waitFor(root) { nav.currentBackStackEntry!!.destination.route!!.startsWith("app_screen") }
        assertTrue(ScreenReader.texts(root).toString(), ScreenReader.texts(root).any { it.startsWith("BMW") })
        // With a car shown, home has no select-car button: the list is opened by its route.
        nav.navigate("car_management_screen")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).any { it.startsWith("BMW") && it.endsWith("(selected)") })
        // The car's Firestore document is written with this install's push token.
        waitFor(root) { documentOf(car.id) != null }
        assertEquals("BMW", documentOf(car.id)!!["make"])
        // Disconnecting revokes the app's access at the car API.
        ScreenReader.click(root, "Disconnect")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Yes")
        waitFor(root) { LocalServers.vehicles[car.id] == null && manager.findAccount(car.id) == null }
    }

    @Test
    fun carManagementListsTheCarsSwitchesAndDisconnects() {
        // Home's select-car button (no car yet) opens the list; the cars are then stored as the add step does.
        val controller = SettingsTest.startAt("Connect your car") { clearAccounts(GlobalContext.get().get()) }
        assertEquals("car_management_screen?parametersArg={parametersArg}", SettingsTest.navController(controller.get()).currentDestination?.route)
        val cars = GlobalContext.get().get<PelteLixManager>()
        cars.saveAccount(PelteLixAccount(brand = "FORD", cars = listOf(PelteLixEntity(id = "ford1", make = "FORD", model = "F-150", isFakeCar = false))))
        cars.saveAccount(PelteLixAccount(brand = "BMW", cars = listOf(PelteLixEntity(id = "bmw1", make = "BMW", model = "i4", isFakeCar = false))))
        cars.selectVehicle("ford1")
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("FORD F-150 (selected)", "BMW i4")))
        ScreenReader.click(root, "BMW i4")
        waitFor(root) { cars.selectedIdFlow.value == "bmw1" }
        assertTrue(ScreenReader.texts(root).containsAll(listOf("FORD F-150", "BMW i4 (selected)")))
        ScreenReader.click(root, "Disconnect")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Yes")
        waitFor(root) { cars.accountsFlow.value.none { it.brand == "FORD" } }
        assertTrue(cars.accountsFlow.value.any { it.brand == "BMW" })
        assertFalse(ScreenReader.texts(root).any { it.startsWith("FORD") })
    }

    @Test
    fun theBrandScreenAsksUnpaidUsersToSubscribeAndAddsTheDemoCar() {
        val controller = SettingsTest.startAt("Add your car") { clearAccounts(GlobalContext.get().get()) }
        val root = controller.get().window.decorView
        val nav = SettingsTest.navController(controller.get())
        // subscription_step 1: an unpaid user's brand leads to the paywall first.
        ScreenReader.click(root, "BMW")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Connect your car")
        ScreenReader.settle(root, seconds = 5)
        assertEquals("subscription_screen?parametersArg={parametersArg}", nav.currentBackStackEntry!!.destination.route)
        nav.popBackStack()
        ScreenReader.settle(root, seconds = 5)
        // The demo car is added, selected, and the screen closes back to home.
        ScreenReader.click(root, "DEMO_CAR")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Try the demo car")
        val manager = GlobalContext.get().get<PelteLixManager>()
        waitFor(root) { manager.getSelectedVehicle()?.id == "demoCar" }
        assertEquals("app_screen?parametersArg={parametersArg}", nav.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun aBrandModelAndYearChosenFromHomeAddTheCarWhichHomeShowsSelected() {
        // The remote config puts the paywall at the model step (subscription_step 2).
        System.setProperty("carremote.config.subscription_step", "2")
        try {
            LocalServers.start()
            val controller = SettingsTest.startAt()
            val root = controller.get().window.decorView
            val nav = SettingsTest.navController(controller.get())
            val manager = GlobalContext.get().get<PelteLixManager>()
            clearAccounts(manager)
            ScreenReader.settle(root, seconds = 2)
            // With no car, the charging panel's button leads to the brand screen.
            ScreenReader.click(root, "Start Charging")
            ScreenReader.settle(root, seconds = 2)
            ScreenReader.click(root, "BMW")
            ScreenReader.settle(root, seconds = 2)
            ScreenReader.click(root, "Connect your car")
            // The brand's models come from the car API's compatibility matrix, loaded at start-up.
            waitFor(root) { ScreenReader.texts(root).containsAll(listOf("Select your car model", "i4")) }
            pickModelAndYear(root)
            // An unpaid user meets the paywall here.
            assertEquals("subscription_screen?parametersArg={parametersArg}", nav.currentBackStackEntry!!.destination.route)
            nav.popBackStack()
            ScreenReader.settle(root, seconds = 5)
            runBlocking { GlobalContext.get().get<CynezaManager>().setLocalPremium(true) }
            pickModelAndYear(root)
            // The car is added with its model and year, selected, and the app is back home.
            waitFor(root) { manager.getSelectedVehicle()?.make == "BMW" && nav.currentBackStackEntry!!.destination.route!!.startsWith("app_screen") }
            val car = manager.getSelectedVehicle()!!
            assertEquals("i4" to 2024, car.model to car.year)
            assertTrue(ScreenReader.texts(root).toString(), ScreenReader.texts(root).contains("BMW i4 \u00b7 2024"))
        } finally {
            System.clearProperty("carremote.config.subscription_step")
        }
    }

    private fun pickModelAndYear(root: View) {
        ScreenReader.click(root, "i4")
        ScreenReader.settle(root, seconds = 2)
        assertTrue(ScreenReader.texts(root).contains("Select the model year"))
        ScreenReader.click(root, "2024")
        ScreenReader.settle(root, seconds = 5)
    }

    /** The app's store lives as long as the test JVM: earlier tests' accounts go first. */
    private fun clearAccounts(manager: PelteLixManager) {
        manager.accountStore.getAll().forEach { manager.accountStore.remove(it) }
        manager.reloadAccounts()
    }

    private fun documentOf(id: String): Map<String, Any?>? {
        val task = FirebaseFirestore.getInstance().collection("Vehicle").document(id).get()
        return task.result.data
    }

    private fun waitFor(root: View, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 300_000 // a bound for slow machines; it returns when the condition holds
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(condition())
        ScreenReader.settle(root, seconds = 2)
    }

    /** Types the VIN, checks it, and waits until the screen shows what [shows] expects. */
    private fun check(root: View, vin: String, shows: (List<String>) -> Boolean) {
        field(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(vin))
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Check")
        waitFor(root) { shows(ScreenReader.texts(root)) }
    }

    private fun field(root: View): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) listOf(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(root).firstNotNullOf { find(it) }
    }
}
