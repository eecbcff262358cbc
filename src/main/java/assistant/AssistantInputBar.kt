/*
 * Builds the assistant's bottom bar from a mic button, a single-line text field and a Send button,
 * all reading and writing the caller's input state. Send and the keyboard's send action run the
 * same lambda, which hands non-blank text to askAssistant and routes the reply into answer.
 */
package assistant

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.assistant.SpeechToText
import kotlinx.coroutines.CoroutineScope

/**
 * The assistant's input: the microphone (what the recognizer hears fills the field), the question's
 * field and Send. A sent question clears the field and the last answer; the reply fills [answer].
 */
@Composable
fun AssistantInputBar(
    scope: CoroutineScope,
    answer: MutableState<String?>,
    input: MutableState<TextFieldValue>,
    context: Context,
    navController: NavController,
    controller: AssistantController,
) {
    // The text is read when the lambda runs, not when it is built, so it sends what the field
    // holds at the tap; blank or whitespace-only input does nothing.
    val send = {
        val text = input.value.text
        if (text.isNotBlank()) {
            input.value = TextFieldValue("")
            // Clearing answer before asking hides the previous reply while the new one is awaited;
            // if askAssistant navigates to the subscription screen instead, answer stays null.
            answer.value = null
            askAssistant(controller, context, navController, text) { answer.value = it }
        }
    }
    Row(Modifier.fillMaxWidth().background(Color.Black).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Only String results from the recognizer are used, and the cursor is placed at the end of
        // the heard text.
        TextButton(onClick = {
            controller.onEvent(SpeechToText(context) { heard -> (heard as? String)?.let { input.value = TextFieldValue(it, TextRange(it.length)) } })
        }) { Text("Mic") }
        TextField(
            value = input.value,
            onValueChange = { input.value = it },
            modifier = Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { send() }),
        )
        TextButton(onClick = send) { Text("Send") }
    }
}
