package diagnostics

import timber.log.Timber

/** The log call after a navigation tag (its message stripped), as the music picker calls it. */
object Trace {
    fun mark() = Timber.d(null as String?)
}
