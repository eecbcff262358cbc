package key.connect.car.remote

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.account.auth.PelteLixManager
import cyneza.CynezaManager
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.CarApi
import servers.LocalServers

/**
 * The home's car menu, in a JVM of its own: in HomeTest's JVM, a start after another
 * test's waited on the splash for minutes.
 */
@RunWith(RobolectricTestRunner::class)
class CarMenuTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCarsMenuEditsTheCarAndDeleteRemovesIt() {
        LocalServers.start()
        // Animations off: the car picture's loading spinner then draws no endless frames.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = SettingsTest.startAt().get()
        val root = activity.window.decorView
        val nav = SettingsTest.navController(activity)
        // Two connected cars, stored as the add step stores them, the first selected.
        val manager = GlobalContext.get().get<PelteLixManager>()
        for ((id, make) in listOf("car-1" to "BMW", "car-2" to "FORD")) {
            CarApi.connect(id, "token-$id").make = make
            val token = PelteLixToken(accessToken = "token-$id", expiresIn = 3600)
            manager.saveAccount(PelteLixAccount(brand = make, authProps = PelteLixAuthProps(token = token), cars = listOf(PelteLixEntity(id = id, make = make, isFakeCar = false))))
        }
        manager.selectVehicle("car-1")
        ScreenReader.settle(root, seconds = 3)
        // The dashboard lists the car's details.
        assertTrue(ScreenReader.texts(root).containsAll(listOf("BMW", "Make: BMW", "Model: -")))

        // Edit: an unpaid user meets the paywall first.
        openCarMenu(root, "BMW")
        ScreenReader.click(root, "Edit")
        ScreenReader.settle(root, seconds = 3)
        assertEquals("subscription_screen?parametersArg={parametersArg}", nav.currentDestination?.route)
        nav.popBackStack()
        ScreenReader.settle(root, seconds = 3)
        // Paid, the model and year steps change the same car, none is added, and the app is back home.
        runBlocking { GlobalContext.get().get<CynezaManager>().setLocalPremium(true) }
        openCarMenu(root, "BMW")
        ScreenReader.click(root, "Edit")
        ScreenReader.settle(root, seconds = 3)
        ScreenReader.click(root, "i4")
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "2024")
        ScreenReader.waitFor(root, 100) { manager.getSelectedVehicle()?.model == "i4" && nav.currentDestination?.route!!.startsWith("app_screen") }
        assertEquals(Triple("car-1", "i4", 2024), manager.getSelectedVehicle()!!.let { Triple(it.id, it.model, it.year) })
        assertEquals(2, manager.accountsFlow.value.flatMap { it.cars }.size)

        // Delete: the car's account leaves the store and home shows the next car.
        openCarMenu(root, "BMW i4 \u00b7 2024")
        ScreenReader.click(root, "Delete")
        ScreenReader.waitFor(root, 100) { manager.getSelectedVehicle()?.id == "car-2" && "FORD" in ScreenReader.texts(root) }
        assertEquals(null, manager.findAccount("car-1"))
    }

    /** Taps the header's menu button: the rightmost control on the car name's line, laid out as a frame would. */
    private fun openCarMenu(root: View, name: String) {
        ScreenReader.waitFor(root, 100) { name in ScreenReader.texts(root) }
        ScreenReader.layOut(root)
        val nodes = ScreenReader.nodes(root)
        val line = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == name } == true }.boundsInWindow
        nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.center.y in line.top..line.bottom }
            .maxBy { it.boundsInWindow.right }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenReader.settle(root, seconds = 3)
    }
}
