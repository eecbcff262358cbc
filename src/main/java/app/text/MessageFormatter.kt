package app.text

/** The string joins the files call by name. */
object MessageFormatter {
    /** The prefix followed by the number, e.g. ("session_count_", 2) gives "session_count_2". */
    fun formatKey(number: Int, prefix: String): String = prefix + number
}
