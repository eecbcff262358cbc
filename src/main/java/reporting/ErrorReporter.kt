package reporting

import timber.log.Timber

/**
 * Timber's log calls under the names the files use, each at its level. The messages were stripped
 * from the calls, so each writes with the tag set by logging.AppLogger and no message.
 */
object ErrorReporter {
    private val none: String? = null

    fun report() = Timber.d(none)

    fun breadcrumb() = Timber.d(none)

    fun checkpoint() = Timber.d(none)

    fun reportProducts() = Timber.d(none)

    fun reportPurchases() = Timber.d(none)

    fun warn() = Timber.w(none)

    fun error() = Timber.e(none)

    fun info() = Timber.d(none)

    fun flush() = Timber.d(none)

    fun success() = Timber.d(none)

    // The maps client's names
    fun logSuccess() = Timber.d(none)

    fun logFailure() = Timber.e(none)

    fun getResponse() = Timber.d(none)

    fun addBlog() = Timber.d(none)

    fun getRequest() = Timber.e(none)

    fun fail() = Timber.e(none)

    fun addErrorBlog() = Timber.e(none)

    fun reportFailure() = Timber.e(none)

    // The weather fetchers' calls
    @JvmStatic
    fun onSuccess() = Timber.d(none)

    @JvmStatic
    fun onFailure() = Timber.e(none)

    // The brand-support fetches report through ErrorReporter.logger
    val logger: ErrorReporter get() = this

    // The music services' calls, which still carry their message
    fun logError(message: String?) = Timber.e(message)

    fun logHttpError(message: String?) = Timber.e(message)

    fun logException() = Timber.e(none)

    fun report(message: String?) = Timber.e(message)

    fun reportFailure(message: String?) = Timber.e(message)

    val instance: ErrorReporter get() = this
}
