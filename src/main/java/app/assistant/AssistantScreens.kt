/*
 * Draws the assistant's screens: a tab with links over the assistant screen, a chat screen, a
 * thread history and a voice view. The chat, history and voice screens each get the
 * AssistantController from Koin, collect its state and send it events through onEvent. The history
 * screen encodes a tapped thread into a ChatArg and navigates to chat_screen, and the chat screen
 * hands that argument's data to the controller once on entry. The voice view turns speech into
 * text, asks the assistant and reads the reply aloud.
 */
package app.assistant

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.assistant2.OrientationLockCoroutine
import app.maintenance.MessageListItems
import app.util.ActionButton
import assistant.AssistantController
import assistant.AssistantInputBar
import assistant.askAssistant
import assistant.prepareSpeech
import chat.AssistantMessage
import chat.UserMessage
import com.facebook.appevents.AssistantScreen
import layouts.AppScaffold
import org.koin.compose.koinInject
import serialization.MeasurementUnitSerializer

/* The assistant's routes (ScreenComposable 7, 8, 10, 11) and the home's assistant tab (g_2.G). */

/** The home's assistant tab: the links to the history and the voice view over the assistant screen. */
@Composable
fun AssistantTab(navController: NavHostController) {
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // These routes are plain strings with no arguments.
            TextButton(onClick = { navController.navigate("assistant_history_screen") }) { Text("History") }
            TextButton(onClick = { navController.navigate("assistant_voice_view") }) { Text("Voice") }
        }
        // weight(1f) gives the assistant screen all the height left under the button row.
        Box(Modifier.weight(1f)) { AssistantScreen(navController) }
    }
}

/** chat_screen: the thread [arg] names (or a new one), its messages, the last reply (read aloud on a tap) and the input. */
@Composable
fun ChatScreen(navController: NavHostController, arg: ChatArg?) {
    val controller: AssistantController = koinInject()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each new controller state recomposes the screen, so the messages read below are the latest
    // list.
    val state = controller.state.collectAsState()
    // The last reply lives only in this composition; it is handed to the input bar, and while it
    // is null no reply item is shown.
    val answer = remember { mutableStateOf<String?>(null) }
    val input = remember { mutableStateOf(TextFieldValue("")) }
    // Keyed on Unit, this runs once when the screen enters composition; a null arg or null data
    // sends no UpdateArg.
    LaunchedEffect(Unit) {
        prepareSpeech(context)
        arg?.data?.let { controller.onEvent(UpdateArg(it)) }
    }
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = { AssistantInputBar(scope, answer, input, context, navController, controller) },
    ) { padding ->
        val messages = state.value.messages
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(messages.size) { MessageListItems(messages, 1).invoke(this, it) }
            // The reply item comes after all the messages.
            answer.value?.let { reply ->
                item {
                    AssistantMessage(reply)
                    TextButton(onClick = { controller.onEvent(TextToSpeech(context, reply) {}) }) { Text("Read aloud") }
                }
            }
        }
    }
}

/** assistant_history_screen: the kept threads, newest first; a tap reopens one in the chat, Delete clears it. */
@Composable
fun AssistantHistoryScreen(navController: NavHostController) {
    val controller: AssistantController = koinInject()
    val state = controller.state.collectAsState()
    // The histories are asked for once on entry; the list fills when the controller's state
    // changes.
    LaunchedEffect(Unit) { controller.onEvent(GetHistories()) }
    val threads = state.value.histories
    LazyColumn(Modifier.fillMaxSize().background(Color.Black)) {
        items(threads.size) { index ->
            val thread = threads[index]
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    thread.messages.firstOrNull()?.text ?: "",
                    color = Color.White,
                    modifier = Modifier.weight(1f).clickable {
                        // Uri.encode escapes the JSON so it survives as one query value;
                        // ChatScreen receives it back as its arg.
                        val json = MeasurementUnitSerializer.json.encodeToString(ChatArg.serializer(), ChatArg(thread))
                        navController.navigate("chat_screen?parametersArg=" + Uri.encode(json))
                    }.padding(vertical = 12.dp),
                )
                Text(thread.formattedLastUpdate, color = Color.White.copy(alpha = 0.6f))
                // The row goes away only once the controller publishes histories without this
                // thread.
                TextButton(onClick = { controller.onEvent(DeleteHistory(thread)) }) { Text("Delete") }
            }
        }
    }
}

/**
 * assistant_voice_view (landscape, OrientationLockCoroutine): a tap on Speak listens, asks what was
 * heard (the chat count checked first) and reads the reply aloud.
 */
@Composable
fun AssistantVoiceView(navController: NavHostController) {
    val controller: AssistantController = koinInject()
    val context = LocalContext.current
    val locked = remember { mutableStateOf(false) }
    val heard = remember { mutableStateOf<String?>(null) }
    val answer = remember { mutableStateOf<String?>(null) }
    val activity = ActionButton.findActivity(context)
    LaunchedEffect(Unit) {
        prepareSpeech(context)
        // Speech is prepared first, then the orientation lock runs in the same once-only effect.
        OrientationLockCoroutine(locked, activity, navController).run()
    }
    Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        heard.value?.let { UserMessage(it) }
        answer.value?.let { AssistantMessage(it) }
        TextButton(onClick = {
            controller.onEvent(SpeechToText(context) { text ->
                if (text is String && text.isNotBlank()) {
                    heard.value = text
                    // The old answer is cleared so it is not shown beside the new question while
                    // the reply is pending.
                    answer.value = null
                    askAssistant(controller, context, navController, text) { reply ->
                        answer.value = reply
                        controller.onEvent(TextToSpeech(context, reply) {})
                    }
                }
            })
        }) { Text("Speak") }
    }
}
