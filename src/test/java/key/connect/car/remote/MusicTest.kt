package key.connect.car.remote

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.LocalServers
import app.media.MusicLimitReached
import app.media.PlayPauseAction
import app.media.PlayerViewModel2
import com.bumptech.glide.c_2
import events.ErrorChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import services.MediaServiceHandler

/** The driving screen's music player, from the home's driving entry as a new user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h360dp-land")
class MusicTest {
    private lateinit var activity: MainActivity
    private val root: View get() = activity.window.decorView

    @Before
    fun start() {
        LocalServers.start()
        laterStart()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSearchListsTracksAndLoadMoreAddsTheNextPage() {
        openMusic()
        search("night")
        // The first page: ten of the nineteen matches, and a next page to load.
        waitFor { texts().containsAll(listOf("Midnight \u2013 Aurora Lane", "Slow Drive \u2013 The Night Drivers", "Load more")) }
        assertEquals(10, tracks().size)
        ScreenReader.click(root, "Load more")
        // The next page's tracks come before the first page's; there is no further page.
        waitFor { tracks().size == 19 }
        assertEquals("Satellite \u2013 The Night Drivers", tracks().first())
        assertTrue("Load more" !in texts())
    }

    @Test
    fun aSearchWithNoMatchListsNothing() {
        openMusic()
        search("night")
        waitFor { tracks().size == 10 }
        // The service answers a section with no tracks: the former results are gone.
        search("qwxyz")
        waitFor { tracks().isEmpty() && "Load more" !in texts() }
    }

    @Test
    fun theChartsListTheWeeksTopTracks() {
        openMusic()
        ScreenReader.click(root, "Charts")
        val top = servers.Music.catalogue.sortedByDescending { it.views }.take(20).map { it.title + " \u2013 " + it.artist }
        waitFor { tracks() == top }
    }

    @Test
    fun theSecondServiceListsItsChartsThenASearch() {
        openMusic()
        ScreenReader.click(root, "SoundCloud")
        waitFor { isSelected("SoundCloud") }
        // The charts come first: they fetch the client id from the site's script, which the search needs.
        ScreenReader.click(root, "Charts")
        val top = servers.Music.catalogue.sortedByDescending { it.views % 7919 }.take(20).map { it.title + " \u2013 " + it.artist }
        waitFor { tracks() == top }
        search("coast")
        waitFor { tracks() == servers.Music.search("coast").map { it.title + " \u2013 " + it.artist } }
        assertEquals(19, tracks().size)
    }

    @Test
    fun aTrackPickedByANewUserOpensTheOfferThenPlays() {
        val nav = openMusic()
        search("midnight")
        waitFor { "Midnight \u2013 Coastline" in texts() }
        ScreenReader.click(root, "Midnight \u2013 Coastline")
        // An unpaid user meets the subscription screen; the track is loaded, not started.
        waitFor { nav.currentDestination?.route?.startsWith("subscription_screen") == true }
        val player = GlobalContext.get().get<MediaServiceHandler>().player
        val id = servers.Music.catalogue.first { it.artist == "Coastline" && it.title == "Midnight" }.id
        waitFor { player.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("track=$id") == true }
        assertEquals(false, player.playWhenReady)
        // The driving screen's view model is told the kind played (MediaPickerHandler's UpdateMediaType).
        val store = nav.getBackStackEntry("driving_screen").viewModelStore
        val driving = store.keys().map { store[it] }.filterIsInstance<app.media.PlayerViewModel3>().single()
        waitFor { driving.stateHolder.value.mediaType == app.media.MusicType.Youtube }
        // Back on the driving screen, Play starts it (within the free plays).
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.route == "driving_screen" && "Music" in texts() }
        ScreenReader.click(root, "Music")
        waitFor { "Midnight" in texts() && "Play" in texts() }
        ScreenReader.click(root, "Play")
        waitFor { player.playWhenReady }
    }

    @Test
    fun atATracksEndTheNextOnePlays() {
        val nav = openMusic()
        search("night")
        waitFor { tracks().size == 10 }
        val (first, second) = tracks().take(2)
        val id = servers.Music.catalogue.first { it.title + " \u2013 " + it.artist == second }.id
        ScreenReader.click(root, first)
        waitFor { nav.currentDestination?.route?.startsWith("subscription_screen") == true }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.route == "driving_screen" }
        // The player reports the end of the track (DispatchCollector case 2): the next one plays.
        val handler = GlobalContext.get().get<MediaServiceHandler>()
        handler.onPlaybackStateChanged(androidx.media3.common.Player.STATE_ENDED)
        waitFor { handler.player.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("track=$id") == true }
        assertEquals(true, handler.player.playWhenReady)
    }

    @Test
    fun aFavouriteIsStillListedAfterARestart() {
        openMusic()
        search("echoes juniper")
        waitFor { tracks() == listOf("Echoes \u2013 Juniper") }
        ScreenReader.click(root, "[Add favourite]")
        waitFor { "[Remove favourite]" in texts() }

        // A new start of the screen lists it under Favourites, from the store.
        activity.finish()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openMusic()
        ScreenReader.click(root, "Favourites")
        waitFor { tracks() == listOf("Echoes \u2013 Juniper") && "[Remove favourite]" in texts() }
        // Its star takes it out again.
        ScreenReader.click(root, "[Remove favourite]")
        waitFor { tracks().isEmpty() }
    }

    @Test
    fun anUnpaidUserPastTheFreePlaysCannotStartATrack() {
        val music = GlobalContext.get().get<PlayerViewModel2>()
        val player = GlobalContext.get().get<MediaServiceHandler>().player
        // limit_music_count is 3 in the in-app defaults.
        c_2.E().edit().putInt("kMusicCount", 3).commit()
        val events = mutableListOf<Any?>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { ErrorChannel.errors.collect { events.add(it) } }
        music.dispatch(PlayPauseAction())
        waitFor { MusicLimitReached in events }
        listening.cancel()
        assertEquals(false, player.playWhenReady)
    }

    /** From home, the driving screen's Music card. */
    private fun openMusic(): androidx.navigation.NavHostController {
        val nav = DrivingTest.openFromHome(activity)
        ScreenReader.click(root, "Music")
        waitFor { "Search" in texts() }
        return nav
    }

    private fun search(text: String) {
        ScreenReader.type(root, text)
        ScreenReader.settle(root, seconds = 1)
        ScreenReader.click(root, "Search")
    }

    private fun texts() = ScreenReader.texts(root)

    /** Whether the element that shows [label] is the selected one (a service's page, set on another thread). */
    private fun isSelected(label: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node else node.children.firstNotNullOfOrNull { find(it) }
        return ScreenReader.semanticRoots(root).firstNotNullOfOrNull { find(it) }?.config?.getOrNull(SemanticsProperties.Selected) == true
    }

    /** The listed tracks ("title – artist"), in order. */
    private fun tracks() = texts().filter { " \u2013 " in it }

    private fun waitFor(condition: () -> Boolean) = ScreenReader.waitFor(root, 1, condition)
}
