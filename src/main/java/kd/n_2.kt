package kd

/** Kotlin's collection helpers under the names the files use. */
object n_2 {
    @JvmStatic
    fun l1(items: Iterable<*>): MutableList<Any?> = items.toMutableList()

    @JvmStatic
    fun h1(comparator: Comparator<Any?>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator)

    // A list of the wanted element type (the car management's sorted cars)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b1(items: Iterable<*>): List<T> = items.toList() as List<T>
    // The first element, or null for none (the report's stored error type)
    @JvmStatic
    fun Q0(items: List<*>): Any? = items.firstOrNull()
}
