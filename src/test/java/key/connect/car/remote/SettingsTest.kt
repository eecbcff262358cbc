package key.connect.car.remote

import android.content.Intent
import com.bumptech.glide.c_2
import android.os.Looper
import androidx.navigation.NavHostController
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun settingsLinksStartTheirIntents() {
        val controller = startAt("setting_screen") {
            // Consent asks for a privacy options entry.
            RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent_state", 0).edit()
                .putString("privacy_options_requirement", "REQUIRED").commit()
        }
        val root = controller.get().window.decorView
        val texts = ScreenReader.texts(root)
        assertTrue(texts.containsAll(listOf("Measurement unit", "Metric (km / liters / kPa)", "Privacy options")))
        val app = shadowOf(RuntimeEnvironment.getApplication())

        ScreenReader.click(root, "Share app")
        val share = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Check out the App at: https://play.google.com/store/apps/details?id=key.connect.car.remote",
            share.getStringExtra(Intent.EXTRA_TEXT))
        ScreenReader.click(root, "Privacy policy")
        assertEquals("https://publisher.example/policies/", app.nextStartedActivity.dataString)
        ScreenReader.click(root, "Terms of use")
        assertEquals("https://publisher.example/policies/#tos", app.nextStartedActivity.dataString)
        // Rate asks the Play review library for a review a second later (real time); with no Play
        // Store here the library refuses it.
        ScreenReader.click(root, "Rate us")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("requestInAppReview (key.connect.car.remote)") })
        // Privacy options: the form is shown (the UMP stand-in has none) and the request tracked.
        ScreenReader.click(root, "Privacy options")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { "setting_option" in it.msg })
    }

    @Test
    fun theChosenUnitIsStoredAndSurvivesARestart() {
        val controller = startAt("setting_screen")
        val root = controller.get().window.decorView
        ScreenReader.click(root, "Metric (km / liters / kPa)")
        ScreenReader.settle(root, seconds = 5)
        assertEquals(listOf("Metric (km / liters / kPa)", "Imperial (miles / gallons / psi)"),
            ScreenReader.texts(root).filter { it.contains("(") })
        ScreenReader.click(root, "Imperial (miles / gallons / psi)")
        ScreenReader.settle(root, seconds = 5)
        assertEquals("\"IMPERIAL\"", c_2.F("kSystemUnit"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).contains("Imperial (miles / gallons / psi)"))

        // Opened again, the screen shows the stored unit.
        controller.pause().stop().destroy()
        val again = startAt("setting_screen")
        assertTrue(ScreenReader.texts(again.get().window.decorView).contains("Imperial (miles / gallons / psi)"))
    }

    @Test
    fun theInstructionListOpensAnInstructionAndItsGuidePage() {
        val controller = startAt("setting_screen")
        val root = controller.get().window.decorView
        ScreenReader.click(root, "Instructions")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("How to connect your car", "How to create an account for vehicle")))
        ScreenReader.click(root, "How to create an account for vehicle")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Tesla", "Ford", "Hyundai")))
        ScreenReader.click(root, "Tesla")
        ScreenReader.settle(root, seconds = 5)
        val page = webViews(root).single()
        assertEquals("file:///android_asset/html/tesla.html", shadowOf(page).lastLoadedUrl)
        assertEquals("instruction_guide_screen?parametersArg={parametersArg}",
            navController(controller.get()).currentBackStackEntry!!.destination.route)
    }

    private fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** Starts the app as a returning user, then opens route the way the app's links do. */
        fun startAt(route: String, beforeNavigate: () -> Unit = {}): ActivityController<MainActivity> {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", 1).commit()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            ScreenReader.settle(root, seconds = 5)
            beforeNavigate()
            navController(controller.get()).navigate(route)
            shadowOf(Looper.getMainLooper()).idle()
            ScreenReader.settle(root, seconds = 5)
            return controller
        }

        /** The app's NavController, found through the back handler its NavHost registers with the activity. */
        fun navController(activity: MainActivity): NavHostController {
            val dispatcher = activity.onBackPressedDispatcher
            val callbacks = dispatcher.javaClass.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
                .get(dispatcher) as Iterable<*>
            return callbacks.firstNotNullOf { find(it, 4) }
        }

        private fun find(value: Any?, depth: Int): NavHostController? {
            if (value is NavHostController) return value
            if (value == null || depth == 0 || value.javaClass.name.startsWith("java.")) return null
            var type: Class<*>? = value.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                    field.isAccessible = true
                    find(field.get(value), depth - 1)?.let { return it }
                }
                type = type.superclass
            }
            return null
        }
    }
}
