/*
 * Converts between sp and dp using two parallel lookup tables passed to Interpolation.interpolate,
 * with dpToSp swapping the tables' roles; equality and hashing compare table contents.
 */
package app.fontscale

import interpolation.Interpolation

class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : DensityConverter {
    init {
        // An empty or mismatched pair throws IllegalArgumentException, for example three sp values
        // with two dp values.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun dpToSp(dp: Float): Float =
        Interpolation.interpolate(dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float): Float =
        Interpolation.interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        if (!fromSpValues.contentEquals(other.fromSpValues)) return false
        if (!toDpValues.contentEquals(other.toDpValues)) return false
        return true
    }

    /**
     * Uses array contents, not identity, so it agrees with equals.
     */
    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
                "toDpValues=${toDpValues.contentToString()}}"
}
