/*
 * An IllegalArgumentException for an unpaired surrogate. One constructor builds its message from
 * an index and a length, while the other two take the message text as given.
 */
package text.unicode

import util.StringConcat

class UnpairedSurrogateException : IllegalArgumentException {
    internal constructor(message: String) : super(message) {}

    internal constructor(index: Int, length: Int) : super(StringConcat.concat(index, length, "Unpaired surrogate at index ", " of ")) {}

    internal constructor(param: String, index: Int) : super(param)
}
