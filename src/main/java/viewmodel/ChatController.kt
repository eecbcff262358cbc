package viewmodel

/**
 * The base view model's state update as the decompiled Java steps of the radio and music
 * view models call it (`ChatController.updateState(viewModel, state, event, mask)`): their base is
 * app.base.ChatController; the event is left out (mask bit 1), so the call sets the state.
 */
object ChatController {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateState(viewModel: app.base.ChatController<*, *, *>, newState: Any?, event: Any?, mask: Int) =
        (viewModel as app.base.ChatController<Any?, *, *>).setState(newState)
}
