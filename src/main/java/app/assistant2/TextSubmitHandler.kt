/*
 * Handles a submit from the prompt input by wrapping the text and shared states in a
 * SubmitTextAction. The action is not run here; it is sent to the view model inside a
 * CheckChatCount event.
 */
package app.assistant2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.assistant.AssistantViewModel
import app.assistant.CheckChatCount
import kotlinx.coroutines.CoroutineScope

internal class TextSubmitHandler constructor(
    private val branch: Int,
    private val scope: CoroutineScope,
    private val inputState: MutableState<TextFieldValue>,
    private val outputState: MutableState<AssistantUiState>,
    private val context: Context,
    private val state: NavHostController,
    private val controller: AssistantViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Both checks must pass. The text must be non-empty, and the field must differ from
        // TextFieldValue(""), whose equality also compares selection and composition, not only
        // text.
        if (text != "" && inputState.value != TextFieldValue("")) {
            // Any branch other than 0 maps to 1; for example, branch 5 passes 1.
            val submitAction = SubmitTextAction(
                controller,
                context,
                text,
                inputState,
                outputState,
                scope,
                state,
                if (branch == 0) 0 else 1
            )
            controller.onEvent(CheckChatCount(submitAction))
        }
    }
}
