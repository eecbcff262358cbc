package kd

/** Kotlin's empty list under the name the files use. */
object w_2 {
    @JvmField
    val c: List<Any?> = emptyList()
}
