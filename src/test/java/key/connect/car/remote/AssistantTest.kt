package key.connect.car.remote

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import app.assistant.AssistantViewModel
import app.assistant.CheckChatCount
import app.assistant.DeleteHistory
import app.assistant.GetHistories
import app.assistant.UpdateArg
import com.bumptech.glide.c_2
import com.facebook.appevents.StoreHolder
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import key.connect.car.remote.core.domain.entity.MessageModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import repository.FavoriteRepository
import servers.LocalServers
import speech.SpeechRecognitionManager

/** The assistant's jobs in the started app: from the home's assistant tab, or sent to its view model as its screens send them. */
@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    private lateinit var activity: MainActivity
    private lateinit var viewModel: AssistantViewModel

    @Before
    fun start() {
        val app = laterStart()
        // The home's start-up sets up the speech recognizer once location is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start-up runs until the splash hands on: it must not run on past the test (see tearDown).
        waitFor { SettingsTest.navController(activity).currentDestination?.route != "splash_screen" }
        viewModel = GlobalContext.get().get()
        // The start-up attaches the local records' store once per process; in this JVM only the
        // first app's start does, so later ones get the same store here.
        val records = GlobalContext.get().get<FavoriteRepository>()
        if (records.store == null) records.attach(StoreHolder.store!!)
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher is one per JVM: a dispatch still queued on the main looper
        // when the test ends is dropped with the looper's queue, and the dispatcher then never runs
        // again, so the next tests' screens would start no effects (their splash would stay up).
        ScreenReader.settle(activity.window.decorView, seconds = 2)
        stopKoin()
    }

    @Test
    fun aQuestionTypedOnTheAssistantTabIsAnsweredKeptInHistoryAndReopened() {
        LocalServers.start()
        val root = openAssistantTab()
        ask(root, "Are the doors locked?")
        // The reply's decryption uses a password the code hides, so the chat shows the code's
        // failure text in its place.
        waitFor { ScreenReader.texts(root).contains("Cannot get the result") }
        // The token call was answered and its token stored for the next questions.
        assertTrue(c_2.F("kAssistantToken")!!.contains("\"token\""))
        // Each answered question counts against the unpaid user's free chats.
        assertEquals(1, c_2.D("kChatCount"))

        ScreenReader.click(root, "History")
        waitFor { ScreenReader.texts(root).contains("Are the doors locked?") }
        assertEquals("assistant_history_screen", route())
        ScreenReader.click(root, "Are the doors locked?")
        waitFor { route().startsWith("chat_screen") && ScreenReader.texts(root).contains("Are the doors locked?") }
        ScreenReader.settle(root, seconds = 2)
    }

    @Test
    fun pastTheFreeChatsAnUnpaidUserGetsTheSubscriptionScreenInsteadOfAReply() {
        LocalServers.start()
        c_2.E().edit().putInt("kChatCount", 5).commit()
        val root = openAssistantTab()
        ask(root, "Are the doors locked?")
        waitFor { route().startsWith("subscription_screen") }
        ScreenReader.settle(root, seconds = 2)
        assertEquals(5, c_2.D("kChatCount"))
        // Nothing was sent: no token was asked for.
        assertEquals("", c_2.F("kAssistantToken"))
    }

    /** Taps the home's last tab (the assistant: bottom_navigation_order) and waits for its input. */
    private fun openAssistantTab(): View {
        val root = activity.window.decorView
        waitFor { route().startsWith("app_screen") && ScreenReader.texts(root).contains("Odometer") }
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.tapTab(root, 4)
        waitFor { ScreenReader.texts(root).contains("Send") }
        return root
    }

    /** Types [question] into the assistant's field and sends it. */
    private fun ask(root: View, question: String) {
        ScreenReader.type(root, question)
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Send")
    }

    private fun route() = SettingsTest.navController(activity).currentDestination?.route ?: ""

    @Test
    fun historyListsThreadsNewestFirstReopensOneAndClearsIt() {
        val threads = GlobalContext.get().get<FavoriteRepository>()
        val older = HistoryThreadEntity(messages = listOf(MessageModel("Hi", "user", 1L)), lastUpdate = 1L)
        val newer = HistoryThreadEntity(messages = listOf(MessageModel("Tyres?", "user", 2L)), lastUpdate = 2L)
        threads.updateChat(older)
        threads.updateChat(newer)
        viewModel.onEvent(GetHistories())
        waitFor { ids().containsAll(listOf(newer.idUUID, older.idUUID)) }
        assertTrue(ids().indexOf(newer.idUUID) < ids().indexOf(older.idUUID))

        viewModel.onEvent(UpdateArg(older))
        waitFor { viewModel.state.value.messages.isNotEmpty() }
        assertEquals(listOf("Hi"), viewModel.state.value.messages.map { it.text })
        assertEquals(older, viewModel.currentThread)

        viewModel.onEvent(DeleteHistory(older))
        waitFor { older.idUUID !in ids() }
        assertTrue(newer.idUUID in ids())
    }

    private fun ids() = viewModel.state.value.histories.map { it.idUUID }

    @Test
    fun theFreeChatsEndAtTheRemoteConfigLimitForAnUnpaidUser() {
        val answers = mutableListOf<Any?>()
        c_2.E().edit().putInt("kChatCount", 4).commit()
        viewModel.onEvent(CheckChatCount { answers.add(it) })
        waitFor { answers.size == 1 }
        c_2.E().edit().putInt("kChatCount", 5).commit()
        viewModel.onEvent(CheckChatCount { answers.add(it) })
        waitFor { answers.size == 2 }
        // limit_chat_count is 5 in the in-app defaults.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun aQuestionSpokenOnTheVoiceViewGoesThroughTheRecognizerAndTheReplyIsReadAloud() {
        LocalServers.start()
        val root = openAssistantTab()
        ScreenReader.click(root, "Voice")
        waitFor { route() == "assistant_voice_view" && ScreenReader.texts(root).contains("Speak") }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        ScreenReader.click(root, "Speak")
        waitFor { SpeechRecognitionManager.recognizer?.let { shadowOf(it).lastRecognizerIntent } != null }
        shadowOf(SpeechRecognitionManager.recognizer).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Are the doors locked?")) }
        )
        // What was heard is asked; the reply (the code's failure text) is shown and read aloud.
        waitFor { ScreenReader.texts(root).containsAll(listOf("Are the doors locked?", "Cannot get the result")) }
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Cannot get the result", tts.lastSpokenText)
        assertEquals(1, c_2.D("kChatCount"))
        ScreenReader.settle(root, seconds = 2)
    }

    private fun waitFor(condition: () -> Boolean) = ScreenReader.waitFor(activity.window.decorView, 100, condition)
}
