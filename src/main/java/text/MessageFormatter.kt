package text

/** The string join the assistant's speech listener calls. */
object MessageFormatter {
    @JvmStatic
    fun join(prefix: String, value: String?): String = prefix + value
}
