package app.assistant

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** What the assistant's screens send to AssistantViewModel.onEvent. */
abstract class ChatAction

/** An error the assistant reports, with its text. */
data class ChatError(val message: String)

/** The callback of the assistant's actions: a reply, a spoken text, an error code or a flag. */
typealias ResultCallback = (Any?) -> Unit

/** Hands a history thread to the view model (AssistantViewModel.addMessage). */
data class SearchAction(val thread: HistoryThreadEntity) : ChatAction()

/** The step that publishes the current thread's messages (UpdateUserState) on the main thread. */
@Suppress("UNCHECKED_CAST")
internal fun UpdateMessagesBlock(viewModel: AssistantViewModel, messages: List<*>, role: String) =
    UpdateUserState(viewModel, ArrayList(messages), role, null) as suspend CoroutineScope.() -> Unit

/** Runs one of the decompiled steps (a SuspendLambda taking a scope) to its end. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runStep(step: Any): Any? = coroutineScope { (step as suspend CoroutineScope.() -> Any?)(this) }

/** The send step's first part: the question is saved in the current thread (saveHistoryCoroutine). */
internal fun SaveMessageBlock(viewModel: AssistantViewModel, text: String, role: String): suspend CoroutineScope.() -> Unit =
    { viewModel.saveHistoryCoroutine(viewModel, text, role) }

/** The WebView's user agent (UserAgentLoader), read on the main thread. */
@Suppress("UNCHECKED_CAST")
internal fun UserAgentBlock(context: android.content.Context) =
    UserAgentLoader(context, null) as suspend CoroutineScope.() -> String?
