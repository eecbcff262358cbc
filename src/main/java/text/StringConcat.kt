package text

/** String concatenation under the names MapsRemoteSource calls. */
object StringConcat {
    fun concatPair(first: String, second: String): String = first + second

    fun concatFour(a: String, b: String, c: String, d: String): String = a + b + c + d

    /** The prefix followed by the number, e.g. "distance=" and 50 give "distance=50". */
    fun prefixNumber(number: Int, prefix: String): String = prefix + number
}
