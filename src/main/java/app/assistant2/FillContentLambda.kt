/*
 * Supplies the body of a full-size LazyColumn whose items come from a ConversationListContent
 * built from this object's navigation controller, state, view model and flag.
 */
package app.assistant2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.assistant.AssistantViewModel
import app.conversation.ConversationListContent

internal class FillContentLambda constructor(
    private val enabled: NavHostController,
    private val state: MutableState<*>,
    private val controller: AssistantViewModel,
    private val context: Boolean
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Keyed on all four fields, so the list builder is recreated only when one of them changes
        // and is otherwise reused across recompositions.
        val content = remember(enabled, state, controller, context) {
            ConversationListContent(context, enabled, state, controller, 3)
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), content = content)
    }
}
