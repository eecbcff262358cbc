package a4

import timber.log.Timber

/** Timber's debug log call under the name the files use; its message was stripped from the calls. */
object e_2 {
    @JvmStatic
    fun v() = Timber.d(null as String?)
}
