package app.core

/** An event whose message is shown to the user as a toast. */
data class MessageEvent(val message: String)
