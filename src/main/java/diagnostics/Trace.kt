package diagnostics

import timber.log.Timber

/** issue 13: the log call after a navigation tag (its message stripped), as the music picker calls it. */
object Trace {
    fun mark() = Timber.d(null as String?)
}
