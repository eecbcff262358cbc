package key.connect.car.remote

import android.content.pm.ActivityInfo
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.speech.tts.TextToSpeech
import app.media.PlayerViewModel3
import app.account.auth.PelteLixManager
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.VehicleLocation
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import servers.CarApi
import app.media.TextToSpeechAction
import app.media.UpdateSpeechMute
import key.connect.car.remote.core.domain.entity.ContactEntity
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowTextToSpeech
import repository.FavoriteRepository
import androidx.media3.common.Player
import java.io.File
import app.media.FavouriteChannelAction
import app.media.FetchChannelAction
import app.media.InitAction
import app.media.MusicLimitReached
import app.media.PlayPause
import app.media.PlayerViewModel
import com.bumptech.glide.c_2
import events.ErrorChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.LocalServers
import services.MediaServiceHandler

/** The driving screen's jobs, from the home as a user reaches it; the rules its radio rests on through its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h360dp-land")
// The local store outlives a test in this JVM: the test that adds a car runs last (by name).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DrivingTest {
    private lateinit var activity: MainActivity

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
    fun fromHomeTheDrivingScreenPlaysAChannelOfACountry() {
        val root = activity.window.decorView
        openFromHome(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Choose a station", "Radio")))

        // The radio card opens the countries; a country opens its channels.
        ScreenReader.click(root, "Radio")
        waitFor { ScreenReader.texts(root).containsAll(listOf("Germany", "France")) }
        // The list is kept in the app's cache, read from there next time.
        assertEquals(true, File(activity.cacheDir, "myapp/radio/0_Countries.json").isFile)
        ScreenReader.click(root, "Germany")
        waitFor { ScreenReader.texts(root).containsAll(listOf("Rhein Eins", "Elbe Zwei", "Isar Drei")) }

        // A channel plays; next and previous reach the player. (The host plays a stream much faster
        // than it arrives, so the player buffers now and then: each start is heard by a listener.)
        val player = GlobalContext.get().get<MediaServiceHandler>().player
        val started = mutableListOf<String?>()
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) started.add(stream(player))
            }
        })
        ScreenReader.click(root, "Rhein Eins")
        waitFor { playing(player, root) && stream(player) == "de-1" && "Rhein Eins" in ScreenReader.texts(root) }
        // The toggle pauses what plays: pressed while it plays (the main looper stands still between
        // the check and the tap, so no rebuffer comes between), it stays paused; pressed again the
        // player is told to play (the next steps hear it play).
        ScreenReader.click(root, "Pause")
        waitFor { !player.playWhenReady && !player.isPlaying && "Play" in ScreenReader.texts(root) }
        ScreenReader.settle(root, seconds = 2)
        assertEquals(false, player.isPlaying)
        assertTrue("Play" in ScreenReader.texts(root))
        ScreenReader.click(root, "Play")
        waitFor { player.playWhenReady }
        started.clear()
        ScreenReader.click(root, "Next")
        waitFor { "de-2" in started && "Elbe Zwei" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Previous")
        waitFor { started.last() == "de-1" && "Rhein Eins" in ScreenReader.texts(root) }
        // The star makes the playing channel a favourite, listed under Favourites.
        ScreenReader.click(root, "[Add favourite]")
        waitFor { "[Remove favourite]" in ScreenReader.texts(root) }
        player.playWhenReady = false // the stream goes on until stopped
        ScreenReader.click(root, "Radio")
        waitFor { "Favourites" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Favourites")
        waitFor { ScreenReader.texts(root).containsAll(listOf("Rhein Eins", "[Remove favourite]")) && "Elbe Zwei" !in ScreenReader.texts(root) }
        ScreenReader.settle(root, seconds = 2)
    }

    /** The player plays and the screen shows it (the pause button). */
    private fun playing(player: Player, root: android.view.View) =
        player.isPlaying && "Pause" in ScreenReader.texts(root)

    /** The stream file the player has, e.g. de-1 for .../radio%2Fde-1.wav. */
    private fun stream(player: Player): String? =
        player.currentMediaItem?.localConfiguration?.uri?.toString()?.substringAfter("%2F")?.substringBefore(".wav")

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

    @Test
    fun theDialerListsAndSearchesTheHostsContactsAndKeepsTheLastCall() {
        Robolectric.setupContentProvider(HostContacts::class.java, ContactsContract.AUTHORITY)
        val root = activity.window.decorView
        openFromHome(activity)
        ScreenReader.click(root, "Contacts")
        waitFor { ScreenReader.texts(root).containsAll(listOf("Anna Berg", "+49 151 2345", "Ben Vogt")) }
        // One row per contact: the first of a contact's numbers.
        assertEquals(1, ScreenReader.texts(root).count { it == "Anna Berg" })
        // The search: by name, by number (its spaces left out).
        search(root, "ben")
        waitFor { "Ben Vogt" in ScreenReader.texts(root) && "Anna Berg" !in ScreenReader.texts(root) }
        search(root, "4915123")
        waitFor { "Anna Berg" in ScreenReader.texts(root) && "Ben Vogt" !in ScreenReader.texts(root) }
        // A contact called is the last call, kept in the store.
        ScreenReader.click(root, "Anna Berg")
        waitFor { "Last call: Anna Berg" in ScreenReader.texts(root) }
        val kept = GlobalContext.get().get<FavoriteRepository>().store!!.boxFor(ContactEntity::class.java).getAll()
        assertEquals(listOf("Anna Berg" to "+49 151 2345"), kept.map { it.name to it.phoneNumber })
        ScreenReader.settle(root, seconds = 2)
    }

    @Test
    fun aTextIsReadAloudUnlessSpeechIsMuted() {
        val helpers = GlobalContext.get().get<PlayerViewModel3>()
        helpers.onAction(TextToSpeechAction(activity, "Turn left in 200 metres"))
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Turn left in 200 metres", shadowOf(engine).lastSpokenText)
        // Muted, the reading stops and a new text is not read.
        helpers.onAction(UpdateSpeechMute(true))
        waitFor { helpers.stateHolder.value.isSpeechMute }
        assertTrue(shadowOf(engine).isStopped)
        helpers.onAction(TextToSpeechAction(activity, "Turn right"))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(listOf("Turn left in 200 metres"), shadowOf(engine).spokenTextList)
    }

    @Test
    fun theSelectedCarIsSentADestination() {
        DrivingTest.openFromHome(activity)
        val root = activity.window.decorView
        val car = CarApi.connect("car-1", "token-1")
        val manager = GlobalContext.get().get<PelteLixManager>()
        manager.saveAccount(PelteLixAccount(brand = "TESLA", authProps = PelteLixAuthProps(token = PelteLixToken(accessToken = "token-1", expiresIn = 3600)),
            cars = listOf(PelteLixEntity(id = "car-1", make = "TESLA", location = VehicleLocation(52.52, 13.40), isFakeCar = false))))
        manager.selectVehicle("car-1")
        // The navigation controls: a place found and chosen is sent to the car; Mute toggles the speech.
        ScreenReader.click(root, "Navigation")
        waitFor { "Find" in ScreenReader.texts(root) }
        search(root, "ferry")
        ScreenReader.click(root, "Find")
        waitFor { "Ferry Building" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Ferry Building")
        waitFor { "Send to car" in ScreenReader.texts(root) }
        ScreenReader.click(root, "Send to car")
        waitFor { car.destination != null }
        assertEquals(37.7955 to -122.3937, car.destination)
        ScreenReader.click(root, "Mute")
        waitFor { "Unmute" in ScreenReader.texts(root) }
    }

    /** Types [text] into the dialer's search field. */
    private fun search(root: android.view.View, text: String) {
        ScreenReader.type(root, text)
    }

    // The player's own threads wait on the host's clock, which moves only when told to; it moves in
    // small steps, as the host plays a stream much faster than real time.
    private fun waitFor(condition: () -> Boolean) = ScreenReader.waitFor(activity.window.decorView, 1, condition)

    companion object {
        /**
         * From home on a later start, the home's Driving tab opens the driving screen; gives the
         * app's NavController.
         */
        fun openFromHome(activity: MainActivity): androidx.navigation.NavHostController {
            val root = activity.window.decorView
            ScreenReader.settle(root, seconds = 10)
            val nav = SettingsTest.navController(activity)
            // The start-up's work runs on other threads and may take longer than the screen stays still.
            val end = System.currentTimeMillis() + 300_000
            while (nav.currentDestination?.route == "splash_screen" && System.currentTimeMillis() < end) ScreenReader.settle(root, seconds = 1)
            ScreenReader.settle(root, seconds = 5)
            assertEquals("app_screen?parametersArg={parametersArg}", nav.currentDestination?.route)
            ScreenReader.tapTab(root, 3)
            ScreenReader.settle(root, seconds = 5)
            assertEquals("driving_screen", nav.currentDestination?.route)
            return nav
        }
    }
}

/** The contacts on the test host: the contacts provider's phone numbers (a contact with two numbers has two rows). */
class HostContacts : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID)).apply {
            addRow(arrayOf("Anna Berg", "+49 151 2345", "1"))
            addRow(arrayOf("Anna Berg", "030 777", "1"))
            addRow(arrayOf("Ben Vogt", "0171 998877", "2"))
        }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
