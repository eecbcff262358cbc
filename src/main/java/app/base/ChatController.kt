package app.base

/** The base view model under the name TtsInitListener imports. */
typealias ChatController = chat.ChatController<*, *, *>
