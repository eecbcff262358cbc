/*
 * Carries an optional remaining battery percent and range, each null when absent from input.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2
import kotlinx.serialization.Serializable

@Serializable
data class VehicleEVBatteryLevel(
    val percentRemaining: Double? = null,
    val range: Double? = null
) : b_2() {
    companion object
}
