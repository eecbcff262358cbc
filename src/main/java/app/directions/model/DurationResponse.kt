/*
 * Holds a duration as an optional text and an optional integer value, built from a decode that
 * records which of the two fields it read. equals, hashCode and toString use both values, and the
 * companion returns DurationResponseSerializer.
 */
package app.directions.model

import Ze.KSerializer

/**
 * [seenFields] has one bit per property that was present in the input; absent ones become null.
 */
class DurationResponse(seenFields: Int, value: Int?, text: String?) {

    /**
     * Bit 1 gates text and bit 2 gates value, although value comes first in the constructor's
     * parameters; seenFields 1 keeps text and forces value to null.
     */
    @JvmField
    val text: String? = if ((seenFields and 1) == 0) null else text

    @JvmField
    val value: Int? = if ((seenFields and 2) == 0) null else value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DurationResponse) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: text null and value 60 give 0*31 + 60 = 60.
        val result = (text?.hashCode() ?: 0) * 31
        return result + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DurationResponse(text=$text, value=$value)"
    }

    companion object {
        fun serializer(): KSerializer<DurationResponse> = DurationResponseSerializer
    }
}
