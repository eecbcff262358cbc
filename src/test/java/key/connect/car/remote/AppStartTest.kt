package key.connect.car.remote

import key.connect.car.remote.features.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.settle(activity.window.decorView, seconds = 2)
        assertFalse(activity.isFinishing)
    }
}
