package app.support

/** The radio's base view model: the screens' base, app.base.ChatController. */
typealias ChatController<S, A, E> = app.base.ChatController<S, A, E>
