/*
 * Robolectric tests of the app start: MainActivity starts and is not finishing after the screen
 * settles, and an ErrorChannel send of a MessageEvent shows its text as a short toast, while a
 * value of any other type shows nothing.
 */
package key.connect.car.remote

import android.os.Looper
import android.widget.Toast
import app.core.MessageEvent
import events.ErrorChannel
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Clears the global Koin context so the next test's app start begins without this one's.
        stopKoin()
    }

    @Test
    fun appStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.settle(activity.window.decorView, seconds = 2)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun messagesSentToTheErrorChannelShowAsToasts() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start-up's pending main-looper work runs before anything is sent.
        shadowOf(Looper.getMainLooper()).idle()
        ErrorChannel.send("not a message")
        ErrorChannel.send(MessageEvent("Connection lost"))
        // Idling again lets the sent values reach the screen and show their toasts.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the message event is shown (an activity left by another test may show it too).
        assertTrue(ShadowToast.showedToast("Connection lost"))
        assertFalse(ShadowToast.showedToast("not a message"))
        assertEquals("Connection lost", ShadowToast.getTextOfLatestToast())
        // The toast's length is the short one.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }
}
