package logging

import timber.log.Timber

/**
 * Timber's tag call under the names the files use: tag() names the tag of the next log call on
 * this thread, which one of reporting.ErrorReporter's calls then writes.
 */
object AppLogger {
    /** The same object, for the files that reach the tag call through these names. */
    @JvmField
    val errorReporter = this

    @JvmField
    val logger = this

    @JvmField
    val instance = this

    // The weather fetchers' name
    @JvmField
    val LOG = this

    // The maps client's name (also the music steps')
    @JvmField
    val shared = this

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun logInfo(tag: String): Timber.Tree = Timber.tag(tag)

    fun log(tag: String): Timber.Tree = Timber.tag(tag)

    fun debug(tag: String): Timber.Tree = Timber.tag(tag)

    // The contacts loader's name (also the music services')
    fun logError(tag: String): Timber.Tree = Timber.tag(tag)

    /** The calls that still carry their message write it at once, under the tag. */
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    // The music services' names of the tag call
    fun logForced(tag: String): Timber.Tree = Timber.tag(tag)

    fun error(tag: String): Timber.Tree = Timber.tag(tag)
}
