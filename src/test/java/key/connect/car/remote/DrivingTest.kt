package key.connect.car.remote

import android.os.Looper
import java.io.File
import java.time.Duration
import app.media.FavouriteChannelAction
import app.media.FetchChannelAction
import app.media.InitAction
import app.media.MusicLimitReached
import app.media.NextChannelEvent
import app.media.PlayChannel
import app.media.PlayPause
import app.media.PlayerViewModel
import app.media.PreviousChannelEvent
import com.bumptech.glide.c_2
import events.ErrorChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalServers
import services.MediaServiceHandler

/** The driving screen's jobs, sent to its view models as its screens send them, in the started app. */
@RunWith(RobolectricTestRunner::class)
class DrivingTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        LocalServers.start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", 1).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCountriesOpenAChannelThatPlaysPausesAndSkips() {
        val radio = GlobalContext.get().get<PlayerViewModel>()
        val player = GlobalContext.get().get<MediaServiceHandler>().player
        radio.onEvent(InitAction(activity))
        waitFor { radio.state.value.radioCountryModel.isNotEmpty() && !radio.state.value.isLoadingCountry }
        assertEquals(listOf("Germany", "France"), radio.state.value.radioCountryModel.map { it.name })
        // The list is kept in the app's cache, read from there next time.
        assertEquals(true, File(activity.cacheDir, "myapp/radio/0_Countries.json").isFile)

        radio.onEvent(FetchChannelAction(activity, radio.state.value.radioCountryModel[0]))
        waitFor { radio.state.value.radioChannelModel.size == 3 }
        val channels = radio.state.value.radioChannelModel
        assertEquals(listOf("Rhein Eins", "Elbe Zwei", "Isar Drei"), channels.map { it.title })

        radio.onEvent(PlayChannel(channels[0]))
        waitFor { player.currentMediaItem?.localConfiguration?.uri?.toString() == channels[0].id && player.isPlaying }
        radio.onEvent(PlayPause())
        waitFor { !player.isPlaying }
        radio.onEvent(PlayPause())
        waitFor { player.isPlaying }

        radio.onEvent(NextChannelEvent())
        waitFor { radio.state.value.currentRadioChannelModel == channels[1] && player.currentMediaItem?.localConfiguration?.uri?.toString() == channels[1].id }
        radio.onEvent(PreviousChannelEvent())
        waitFor { radio.state.value.currentRadioChannelModel == channels[0] && player.currentMediaItem?.localConfiguration?.uri?.toString() == channels[0].id }
    }

    @Test
    fun aFavouriteChannelIsStillOneAfterARestart() {
        val radio = GlobalContext.get().get<PlayerViewModel>()
        radio.onEvent(InitAction(activity))
        waitFor { radio.state.value.radioCountryModel.isNotEmpty() }
        radio.onEvent(FetchChannelAction(activity, radio.state.value.radioCountryModel[1]))
        waitFor { radio.state.value.radioChannelModel.isNotEmpty() }
        val channel = radio.state.value.radioChannelModel[0]
        radio.onEvent(FavouriteChannelAction(channel))
        waitFor { radio.state.value.favouriteRadioChannelModel == listOf(channel) }

        // The screen's next view model starts empty: only what is stored comes back.
        val again = GlobalContext.get().get<PlayerViewModel>()
        assertEquals(emptyList<Any>(), again.state.value.favouriteRadioChannelModel)
        again.onEvent(InitAction(activity))
        waitFor { again.state.value.favouriteRadioChannelModel == listOf(channel) }
        // A second tap takes it out again.
        again.onEvent(FavouriteChannelAction(channel))
        waitFor { again.state.value.favouriteRadioChannelModel.isEmpty() }
    }

    @Test
    fun anUnpaidUserPastTheFreePlaysCannotStartPlayback() {
        val radio = GlobalContext.get().get<PlayerViewModel>()
        val player = GlobalContext.get().get<MediaServiceHandler>().player
        // limit_music_count is 3 in the in-app defaults.
        c_2.E().edit().putInt("kMusicCount", 3).commit()
        val events = mutableListOf<Any?>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { ErrorChannel.errors.collect { events.add(it) } }
        radio.onEvent(PlayPause())
        waitFor { MusicLimitReached in events }
        listening.cancel()
        assertEquals(false, player.playWhenReady)
        c_2.E().edit().putInt("kMusicCount", 2).commit()
        radio.onEvent(PlayPause())
        waitFor { player.playWhenReady }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 300_000 // a bound for slow machines; it returns when done
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The player's own threads wait on the host's clock, which moves only when told to.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
