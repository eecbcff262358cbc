package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The base view model of the screens: one state [S] that the screen collects, the actions [A] it
 * takes and the events [E] it hears.
 */
abstract class ChatController<S, A, E>(initialState: S) : ViewModel() {

    protected val mutableStateFlow = MutableStateFlow(initialState)

    abstract fun onAction(action: A)

    abstract fun onEvent(event: E)

    fun setState(value: S) {
        mutableStateFlow.value = value
    }
}
