package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The base view model of the screens: one state [S] that the screen collects, events [E] and
 * actions [A] the screen sends.
 */
abstract class ChatController<S, E, A>(initialState: S) : ViewModel() {

    protected val mutableStateFlow = MutableStateFlow(initialState)

    abstract fun onEvent(event: E)

    abstract fun onAction(action: A)

    fun setState(value: S) {
        mutableStateFlow.value = value
    }
}
