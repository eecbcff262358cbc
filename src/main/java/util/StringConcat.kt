package util

/** String joins that the compiler outlined, under the name the files use. */
object StringConcat {
    /** first + a + second + b, e.g. (3, 5, "at ", " of ") gives "at 3 of 5". */
    fun concat(a: Int, b: Int, first: String, second: String): String = first + a + second + b
}
