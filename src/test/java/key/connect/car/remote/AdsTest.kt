package key.connect.car.remote

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstRunInTheEeaAsksForConsentAndPrivacyOptionsAskAgain() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ump_consent_state", 0).edit().putInt("geography", 1).commit()
        // The splash's spinner keeps the main looper busy until the start-up moves on, which waits
        // for the user's answer: the user answers as soon as the form shows.
        var onScreen = emptyList<String>()
        val handler = Handler(Looper.getMainLooper())
        var form: AlertDialog? = null
        fun answer() {
            val shown = ShadowAlertDialog.getLatestAlertDialog()
            if (shown?.isShowing != true) { handler.post(::answer); return }
            form = shown
            onScreen = ShadowAlertDialog.getShownDialogs().map { shadowOf(it as AlertDialog).title.toString() }
            shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        handler.post(::answer)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)
        assertEquals(listOf("Your privacy"), onScreen)
        assertEquals(listOf("intro_screen"), NavState.read(controller).first)
        assertEquals(3, app.getSharedPreferences("ump_consent_state", 0).getInt("consent_status", 0))

        SettingsTest.navController(controller.get()).navigate("setting_screen")
        shadowOf(Looper.getMainLooper()).idle()
        ScreenReader.settle(root, seconds = 5)
        ScreenReader.click(root, "Privacy options")
        shadowOf(Looper.getMainLooper()).idle()
        val options = ShadowAlertDialog.getLatestAlertDialog()
        assertNotSame(form, options)
        assertTrue(options.isShowing)
    }
}
