package log

import timber.log.Timber

/** Timber's log calls under the names the files use; their messages were stripped from the calls. */
object LogPrinter {
    fun debug() = Timber.d(null as String?)

    fun warn() = Timber.w(null as String?)

    fun error() = Timber.e(null as String?)
}
