package Me

/** CharSequence.indexOf(string) under its shrunk name; mask bit 1 and 2 default startIndex and ignoreCase. */
object o_2 {
    @JvmStatic
    fun j0(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
}
