package app.util

/** The error for an entry where none may be. */
object StringFormatter {
    fun errorFor(entries: Iterator<*>): Throwable = IllegalStateException("unexpected entry: ${entries.next()}")
}
