package r6

/** Throwable.addSuppressed under its shrunk name. */
object a_2 {
    @JvmStatic
    fun r(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
