package kd

/** Kotlin's empty list under the name the files use (a List itself, as the map steps declare it). */
object w_2 : List<Any?> by emptyList<Any?>() {
    @JvmField
    val c: w_2 = this

    override fun equals(other: Any?) = other is List<*> && other.isEmpty()

    override fun hashCode() = 1

    override fun toString() = "[]"
}
