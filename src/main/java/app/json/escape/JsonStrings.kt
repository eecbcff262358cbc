/*
 * Builds two lookup tables once, at object init, for characters below 93: one holds JSON escape
 * sequences and the other holds matching flags. writeEscaped uses the sequence table to write the
 * input as a quoted JSON string. Runs of characters that need no escape are copied in one call
 * each, not one character at a time.
 */
package app.json.escape

object JsonStrings {
    @JvmField
    val escapeTable: Array<String?>
    @JvmField
    val escapeFlags: ByteArray

    init {
        val tableSize = 93 // '\\' (92) + 1 = 93
        escapeTable = arrayOfNulls(tableSize)

        for (i in 0..31) {
            escapeTable[i] =
                "\\u" + hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(i shr 4) + hexDigit(i)
        }
        escapeTable['\"'.code] = "\\\""
        escapeTable['\\'.code] = "\\\\"
        escapeTable['\t'.code] = "\\t"
        escapeTable[8] = "\\b"
        escapeTable['\n'.code] = "\\n"
        escapeTable['\r'.code] = "\\r"
        escapeTable[12] = "\\f"

        val flags = ByteArray(tableSize)
        for (i in 0..31) {
            flags[i] = 1
        }
        flags['\"'.code] = '\"'.code.toByte()
        flags['\\'.code] = '\\'.code.toByte()
        flags['\t'.code] = 't'.code.toByte()
        flags[8] = 'b'.code.toByte()
        flags['\n'.code] = 'n'.code.toByte()
        flags['\r'.code] = 'r'.code.toByte()
        flags[12] = 'f'.code.toByte()
        escapeFlags = flags
    }

    fun writeEscaped(input: String, buffer: StringBuilder) {
        buffer.append('\"')
        var start = 0
        val end = input.length
        var i = 0
        while (i < end) {
            val c = input[i]
            // Characters at or above 93, and those with no table entry, stay in the pending run,
            // which begins at start.
            if (c.code >= escapeTable.size) {
                i++
                continue
            }
            val escaped = escapeTable[c.code]
            if (escaped == null) {
                i++
                continue
            }
            // Append the unescaped segment before this char
            buffer.append(input, start, i)
            // Append the escaped representation
            buffer.append(escaped)
            // Move start past this char
            start = i + 1
            i++
        }
        // start is still 0 only when no character was escaped, so the whole input is appended in
        // one call.
        if (start != 0) {
            // Append remaining unescaped part
            buffer.append(input, start, input.length)
        } else {
            // Nothing escaped, append whole input
            buffer.append(input)
        }
        buffer.append('\"')
    }

    private fun hexDigit(value: Int): Char {
        val v = value and 0xF
        // 48 is '0' and 87 maps 10–15 to 'a'–'f', so hex digits come out lowercase.
        val c = if (v < 10) v + 48 else v + 87
        return c.toChar()
    }
}
