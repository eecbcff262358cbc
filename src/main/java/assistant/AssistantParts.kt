package assistant

import android.content.Context
import android.net.Uri
import android.speech.SpeechRecognizer
import androidx.navigation.NavController
import app.assistant.CheckChatCount
import app.assistant.SendMessage
import app.carui.SubscriptionArg
import serialization.MeasurementUnitSerializer
import speech.SpeechRecognitionManager

/* The assistant screen's pieces (com/facebook/appevents/AppEventsHelpers.kt AssistantScreen), written from its calls. */

/** The assistant's view model under the name the assistant screen gives it. */
typealias AssistantController = app.assistant.AssistantViewModel

/** A topic of the assistant screen's row: its icon (an asset URL) and its title. */
data class AssistantTopic(val icon: String, val title: String)

/** The example questions of one topic, with the topic's icon. */
data class AssistantPrompts(val icon: String, val prompts: List<String>)

/** Creates the speech recognizer the assistant listens through, unless the home's start-up has (SpeechRecognizerInit). */
fun prepareSpeech(context: Context) {
    if (SpeechRecognitionManager.recognizer == null) {
        SpeechRecognitionManager.recognizer = SpeechRecognizer.createSpeechRecognizer(context)
    }
}

/**
 * Asks the assistant [text]: the chat count is checked first (CheckChatCount); past the free chats
 * an unpaid user gets the subscription screen and nothing is sent, else the question goes to the
 * view model (SendMessage) and its reply to [onReply].
 */
fun askAssistant(controller: AssistantController, context: Context, navController: NavController, text: String, onReply: (String) -> Unit) {
    controller.onEvent(CheckChatCount { limitReached ->
        if (limitReached == true) {
            val arg = SubscriptionArg(screenName = "ASSISTANT")
            navController.navigate("subscription_screen?parametersArg=" + Uri.encode(MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), arg)))
        } else {
            controller.onEvent(SendMessage(context, text) { onReply(it as String) })
        }
    })
}
