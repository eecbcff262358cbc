package cyneza

/** The app-wide error channel (events.ErrorChannel) under the name and call the assistant uses. */
object ErrorChannel {
    fun error(error: Any?) = events.ErrorChannel.send(error)
}
