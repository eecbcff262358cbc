package W0

/** Compose's text segment iterator (accessibility) under its shrunk name. */
interface e_2 {
    fun g(offset: Int): Int
    fun i(offset: Int): Int
    fun j(offset: Int): Int
    fun l(offset: Int): Int
}
