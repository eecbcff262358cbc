package kd

/** listOf under its shrunk name. */
object o_2 {
    @JvmStatic
    fun <T> h0(vararg elements: T): List<T> = elements.asList()
}
