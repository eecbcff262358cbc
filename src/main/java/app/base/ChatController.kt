package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MessageEvent
import events.ErrorChannel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The base of the screens' view models: the screen state S, the actions A it takes and the events
 * E it hears. Work started by launchSafely hands a failure to its error handler; an error shown goes
 * to the app's message toasts.
 */
abstract class ChatController<S, A, E>(initialState: S) : ViewModel(), app.media.EventController {
    val state = MutableStateFlow(initialState)

    /** The state under the name the radio's steps read. */
    val stateFlow get() = state

    /** Whether the screen shows its loading indicator. */
    val loading = MutableStateFlow(false)

    fun setState(value: S) {
        state.value = value
    }

    abstract fun onAction(action: A)

    /** An action handed on by Java code that knows only the EventController type. */
    @Suppress("UNCHECKED_CAST")
    override fun dispatchEvent(event: Any?) = onAction(event as A)

    abstract fun onEvent(event: E)

    fun showLoading(message: String?) {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showError(message: String) {
        ErrorChannel.send(MessageEvent(message))
    }

    fun launchSafely(onError: (Throwable) -> Unit, block: suspend (CoroutineScope) -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) { block(this) }

    // The radio's forms of these calls
    fun send(action: A) = onAction(action)

    fun launchSafely(context: CoroutineContext, onError: (Throwable) -> Unit, block: suspend (CoroutineScope) -> Unit): Job =
        viewModelScope.launch(context + CoroutineExceptionHandler { _, e -> onError(e) }) { block(this) }

    // The view model's events as the report's steps call them (AppEvents)
    val appEvents by lazy { AppEvents(this) }
}
