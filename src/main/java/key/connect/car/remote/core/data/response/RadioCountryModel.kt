/*
 * Holds one radio country entry whose seven properties default to an empty string or zero;
 * RadioCountryModelSerializer builds it through the bitmask constructor.
 */
package key.connect.car.remote.core.data.response

/**
 * Example: seen = 5 keeps name and code and resets the other five properties to defaults; a set
 * bit with a null String argument fails at !!.
 */
data class RadioCountryModel(
        val name: String = "",
        val count: Int = 0,
        val code: String = "",
        val flag: String = "",
        val order: Int = 0,
        val shortName: String = "",
        val fullName: String = ""
){
    // Used when decoding; a property whose bit is clear in [seen] takes its default
    constructor(
            seen: Int,
            name: String?,
            count: Int,
            code: String?,
            flag: String?,
            order: Int,
            shortName: String?,
            fullName: String?
    ) : this(
            if ((seen and 1) == 0) "" else name!!,
            if ((seen and 2) == 0) 0 else count,
            if ((seen and 4) == 0) "" else code!!,
            if ((seen and 8) == 0) "" else flag!!,
            if ((seen and 0x10) == 0) 0 else order,
            if ((seen and 0x20) == 0) "" else shortName!!,
            if ((seen and 0x40) == 0) "" else fullName!!
    )

    companion object
}
