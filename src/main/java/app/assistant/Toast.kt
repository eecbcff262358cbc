package app.assistant

/**
 * Not a ChatAction; it only carries a message string to show.
 */
data class Toast(
    val message : String,
)
