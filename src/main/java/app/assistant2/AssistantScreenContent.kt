/*
 * Renders the assistant's prompt input in one of two layouts chosen by branch, wiring the shared
 * text field state to a change updater and a submit handler. Branch 0 shows the input alone. Any
 * other value wraps it in a Column, calls i_2.b() after it, and passes different constants along
 * with a submit branch of 1.
 */
package app.assistant2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.assistant.AssistantViewModel
import app.common.StateUpdater
import app.prompt.PromptInput
import com.facebook.appevents.i_2
import kotlinx.coroutines.CoroutineScope

class AssistantScreenContent constructor(
    private val branch: Int,
    private val scope: CoroutineScope,
    private val dataState: MutableState<AssistantUiState>,
    private val selectedState: MutableState<TextFieldValue>,
    private val context: Context,
    private val state: NavHostController,
    private val controller: AssistantViewModel
) {
    @Composable
    fun content() {
        if (branch == 0) {
            val value = dataState.value
            // Remembered with no keys, so the updater made on first composition keeps its original
            // selectedState even if a later instance passes another one.
            val onValueChange = remember { StateUpdater(selectedState, 12) }
            // Rebuilt only when the controller, context, scope or navigation controller changes;
            // the two state objects are not keys.
            val onSubmit = remember(controller, context, scope, state) {
                TextSubmitHandler(0, scope, selectedState, dataState, context, state, controller)
            }
            PromptInput(value, selectedState, onValueChange, onSubmit)
        }
        else {
            Column {
                val value = dataState.value
                val onValueChange = remember { StateUpdater(selectedState, 19) }
                val onSubmit = remember(controller, context, scope, state) {
                    TextSubmitHandler(1, scope, selectedState, dataState, context, state, controller)
                }
                PromptInput(value, selectedState, onValueChange, onSubmit)
                i_2.b()
            }
        }
    }
}
