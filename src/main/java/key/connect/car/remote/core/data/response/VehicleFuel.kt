package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2

/**
 * All three values are optional. For example, seen = 2 keeps percentRemaining and sets the other
 * two to null.
 */
@kotlinx.serialization.Serializable
data class VehicleFuel(
    val amountRemaining: Double? = null,
    val percentRemaining: Double? = null,
    val range: Double? = null,
) : b_2() {
    // Used when decoding; a property whose bit is clear in [seen] takes its default
    constructor(seen: Int, amountRemaining: Double?, percentRemaining: Double?, range: Double?) : this(
        if ((seen and 1) == 0) null else amountRemaining,
        if ((seen and 2) == 0) null else percentRemaining,
        if ((seen and 4) == 0) null else range,
    )

    companion object
}
