package logging

/** Timber's tag call under the name the ad events use. */
object TreeLogger {
    @JvmField
    val tree = AppLogger
}
