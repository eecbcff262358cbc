package key.connect.car.remote

import android.os.Bundle
import android.os.Parcelable
import com.bumptech.glide.c_2
import com.facebook.appevents.StoreHolder
import org.koin.core.context.GlobalContext
import repository.FavoriteRepository
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstRunHandsOnToTheIntro() {
        val (routes, args) = startAndReadBackStack(sessionsBefore = 0)
        assertEquals(listOf("intro_screen"), routes)
        assertEquals(1, c_2.D("kSessionCount"))
        assertTrue(args.isEmpty())
        // The store MainActivity opened is the one the start-up attached the local records to.
        val store = StoreHolder.store!!
        assertFalse(store.isClosed)
        assertSame(store, GlobalContext.get().get<FavoriteRepository>().store)
    }

    @Test
    fun laterRunsHandOnToTheHomeScreenFromTheSplash() {
        val (routes, args) = startAndReadBackStack(sessionsBefore = 1)
        assertEquals(listOf("app_screen?parametersArg={parametersArg}"), routes)
        assertEquals(2, c_2.D("kSessionCount"))
        assertEquals(listOf("{\"isFromSplashScreen\":true}"), args)
    }

    /** Starts the app and returns the routes on the back stack and the route arguments given. */
    private fun startAndReadBackStack(sessionsBefore: Int): Pair<List<String>, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", sessionsBefore).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenReader.settle(controller.get().window.decorView, seconds = 10)
        return NavState.read(controller)
    }
}

/**
 * Reads the navigation back stack from the activity's saved state, as a restart would. The activity
 * is stopped first and brought back after, as when the user leaves and returns: saving state drops
 * the activity's lifecycle to CREATED, and left there NavHost shows no entry, so later route
 * changes would never finish.
 */
object NavState {
    private val routes = listOf(
        "splash_screen", "intro_screen", "app_screen?parametersArg={parametersArg}", "setting_screen",
        "subscription_screen?parametersArg={parametersArg}",
    )

    fun read(controller: ActivityController<MainActivity>): Pair<List<String>, List<String>> {
        val saved = Bundle()
        controller.pause().stop().saveInstanceState(saved)
        controller.restart().resume()
        val ids = mutableListOf<Int>()
        val args = mutableListOf<String>()
        visit(saved, ids, args)
        val byId = routes.associateBy { ("android-app://androidx.navigation/$it").hashCode() }
        return ids.mapNotNull { byId[it] } to args
    }

    private fun visit(value: Any?, ids: MutableList<Int>, args: MutableList<String>) {
        when (value) {
            is Bundle -> value.keySet().forEach { key ->
                @Suppress("DEPRECATION") val item = value.get(key)
                if (key == "parametersArg" && item is String) args.add(item) else visit(item, ids, args)
            }
            is Array<*> -> value.forEach { visit(it, ids, args) }
            is Iterable<*> -> value.forEach { visit(it, ids, args) }
            is Map<*, *> -> value.values.forEach { visit(it, ids, args) }
            is Parcelable -> if (value.javaClass.name == "androidx.navigation.NavBackStackEntryState") {
                ids.add(field(value, "destinationId") as Int)
                visit(field(value, "args"), ids, args)
            }
        }
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
