package key.connect.car.remote

import android.content.pm.ActivityInfo
import key.connect.car.remote.features.MainActivity
import org.junit.After
import app.account.auth.PelteLixManager
import com.facebook.appevents.StoreHolder
import key.connect.car.remote.core.domain.entity.PelteLixAccount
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
        assertEquals(listOf("demoCar"), StoreHolder.store!!.boxFor(PelteLixAccount::class.java).all.flatMap { it.cars }.map { it.id })
    }

    /** A later start (the intro seen), as a returning user opens the app. */
    private fun startOnHome(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", 1).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash hands on once the start-up (on other threads) is done; the dashboard always
        // has its odometer card. (NavState's saved-state read would move the home's lifecycle to
        // CREATED, which its lifecycle-aware collection does not survive in later tests.)
        val root = controller.get().window.decorView
        val deadline = System.currentTimeMillis() + 30_000
        while (!ScreenReader.texts(root).contains("Odometer") && System.currentTimeMillis() < deadline) {
            ScreenReader.settle(root, seconds = 1)
            Thread.sleep(100)
        }
        ScreenReader.settle(root, seconds = 2)
        return controller
    }
}
