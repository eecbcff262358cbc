package cyneza

/** The assistant's base view model under the name its view model imports. */
typealias BaseViewModel<S, E, A> = chat.ChatController<S, E, A>
