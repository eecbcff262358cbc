package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * The base view model of the screens: one state [S] that the screen collects, actions [A] the screen
 * dispatches, and one-off events (effects) it receives once each. The start-up work runs once,
 * after construction, on the main thread.
 */
abstract class ChatController<S, A, E>(initialState: S) : ViewModel() {

    protected val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** The events and effects posted, each delivered once. */
    val messages: Flow<Any> = effects.receiveAsFlow()

    init {
        // Dispatched, so the subclass is fully built before its start-up runs.
        viewModelScope.launch(Dispatchers.Main) { startup(null) { handleState(it) } }
    }

    open fun handleState(event: E) = onEvent(event)

    open fun dispatch(action: A) = onAction(action)

    open suspend fun startup(data: Any?, router: (E) -> Unit) {}

    fun setState(value: S) {
        mutableState.value = value
    }

    fun reset(value: S) = setState(value)

    fun updateState(value: S) = setState(value)

    /** Sets the state when one is given and posts the event when one is given. */
    fun update(state: S? = null, event: Any? = null) {
        if (state != null) setState(state)
        if (event != null) postAction(event)
    }

    fun postAction(effect: Any) {
        effects.trySend(effect)
    }

    // The names the weather view model (SettingsState) and its callers use.
    open fun onEvent(event: E) {}

    open fun onAction(action: A) {}

    fun emit(action: A) = dispatch(action)

    /** Runs block in the view model's scope on context; a failure goes to onError (else the log). */
    fun launchSafely(
        context: CoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(context + CoroutineExceptionHandler { _, e -> onError?.invoke(e) ?: Timber.e(e) }, block = block)
}

/** The effect a failed start-up posts, with the error's text. */
data class ShowError(val message: String)
