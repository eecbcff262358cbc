package key.connect.car.remote

import com.bumptech.glide.c_2
import cyneza.CynezaManager
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @After
    fun tearDown() {
        // Work still queued for Compose's main dispatcher (one per JVM) would be dropped with the
        // looper's queue and leave the next test's screens without effects.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        stopKoin()
    }

    @Test
    fun nextPagesThroughTheIntroThenOpensTheIntroPaywall() {
        LocalServers.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)
        assertTrue(ScreenReader.texts(root).contains("Lock, unlock and start your car"))

        ScreenReader.click(root, "Next")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).contains("Find your car wherever you parked"))

        // Leaving the second page asks for a rating first (order_rate_intro is 2).
        ScreenReader.click(root, "Next")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).contains("Enjoying Car Remote?"))

        ScreenReader.click(root, "No, thanks")
        ScreenReader.settle(root, seconds = 5)
        val third = ScreenReader.texts(root)
        assertTrue(third.contains("Check fuel, battery and doors at a glance"))
        assertFalse(third.contains("Enjoying Car Remote?"))

        ScreenReader.click(root, "Next")
        ScreenReader.settle(root, seconds = 5)
        val (routes, args) = NavState.read(controller)
        assertEquals(listOf("subscription_screen?parametersArg={parametersArg}"), routes)
        assertEquals(listOf("{\"screenName\":\"INTRO\",\"sourceName\":\"INTRO\",\"subscriptionMode\":\"Intro\"}"), args)
        assertEquals(1, c_2.D("kSessionCount"))
        // The intro paywall: the user stays unpaid, so CONTINUE keeps them on it.
        val paywall = ScreenReader.texts(root)
        assertTrue(paywall.contains("Sync Your Ride"))
        // The route change has finished: the intro's page and its Next button are gone.
        assertFalse(paywall.contains("Check fuel, battery and doors at a glance"))
        assertFalse(paywall.contains("Next"))
        ScreenReader.click(root, "CONTINUE")
        ScreenReader.settle(root, seconds = 3)
        assertEquals(listOf("subscription_screen?parametersArg={parametersArg}"), NavState.read(controller).first)

        // Closing the intro paywall (its unlabelled X in the top-left corner) leaves for home alone.
        ScreenReader.tap(root, xDp = 28f, yDp = 28f)
        ScreenReader.settle(root, seconds = 5)
        assertEquals(listOf("app_screen?parametersArg={parametersArg}"), NavState.read(controller).first)
        assertFalse(ScreenReader.texts(root).contains("Sync Your Ride"))
    }

    @Test
    fun aPayingUserLeavesTheIntroForTheHomeRoute() {
        LocalServers.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)
        // Paid by code, as the store stand-in never answers paid.
        runBlocking { GlobalContext.get().get<CynezaManager>().setLocalPremium(true) }
        for (step in listOf("Next", "Next", "No, thanks", "Next")) {
            ScreenReader.click(root, step)
            ScreenReader.settle(root, seconds = 3)
        }
        assertEquals(listOf("app_screen?parametersArg={parametersArg}"), NavState.read(controller).first)
    }
}
