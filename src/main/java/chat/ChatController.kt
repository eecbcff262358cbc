package chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The base view model of the assistant's screens (cyneza.BaseViewModel, app.base.ChatController):
 * one state [S] the screen collects, errors [E] and actions [A] the screen sends through [onEvent].
 */
abstract class ChatController<S, E, A>(initialState: S) : ViewModel() {

    protected val mutableState = MutableStateFlow(initialState)

    /** Read by the decompiled Java steps as a field. */
    @JvmField
    val state: StateFlow<S> = mutableState

    abstract fun onErrorState(it: E)

    abstract fun handleAction(action: A)

    fun onEvent(action: A) = handleAction(action)

    /** Sets the state, then hands the error on when one is given. */
    fun replaceState(value: S, error: E? = null) {
        mutableState.value = value
        if (error != null) onErrorState(error)
    }

    companion object {
        /** replaceState in the form the Java steps call it: bit 2 of mask leaves the error out. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun replaceState(controller: ChatController<*, *, *>, value: Any?, error: Any?, mask: Int) {
            (controller as ChatController<Any?, Any?, Any?>).replaceState(value, if (mask and 2 != 0) null else error)
        }
    }
}
