package app.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The maps part's base view model: one state [S] that the screen collects and the
 * actions [A] it takes. The map steps (map.search, Java) write the state through the static
 * [updateState]; a message shown (e.g. "Sent successfully") and an error heard are kept for the
 * screen to read.
 */
abstract class ChatController<S, A>(initialState: S) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(initialState)

    val stateValue: S get() = state.value

    /** The last message shown to the user, null until one is. */
    val message = MutableStateFlow<String?>(null)

    /** The last error heard, null when cleared. */
    val error = MutableStateFlow<Any?>(null)

    /** Whether the screen shows its loading indicator. */
    val loading = MutableStateFlow(false)

    open fun onAction(action: A) = handleAction(action)

    open fun handleAction(action: A) {}

    fun dispatch(action: A) = onAction(action)

    /** Sets the state from the current one, atomically. */
    fun setState(reduce: S.() -> S) = state.update(reduce)

    fun updateState(newState: S, event: Any? = null) {
        state.value = newState
        if (event != null) message.value = event.toString()
    }

    fun setError(value: Any?) {
        error.value = value
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showMessage(text: String) {
        message.value = text
    }

    companion object {
        /** updateState as the Java steps call it (the last two arguments: an event and a mask). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateState(viewModel: ChatController<*, *>, newState: Any?, event: Any?, mask: Int) =
            (viewModel as ChatController<Any?, Any?>).updateState(newState, if (mask and 2 != 0) null else event)
    }
}
