package a4

import timber.log.Timber

/** Timber's debug log call under the name the files use; its message was stripped from the calls. */
object e_2 {
    @JvmStatic
    fun v() = Timber.d(null as String?)

    // The assistant's send step's debug, warning and error calls
    @JvmStatic
    fun B() = Timber.d(null as String?)

    @JvmStatic
    fun x() = Timber.w(null as String?)

    @JvmStatic
    fun w() = Timber.e(null as String?)

    // The brand support's timeout warning (CaFetcher)
    @JvmStatic
    fun z() = Timber.w(null as String?)

    // The music stream step's call, which carries its message
    fun z(message: String?) = Timber.w(message)
}
