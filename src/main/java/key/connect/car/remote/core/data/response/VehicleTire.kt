/*
 * Holds four tire values, one per wheel position, each null when its key is absent from the JSON.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTire(
    val backLeft: Double? = null,
    val backRight:  Double? = null,
    val frontLeft: Double? = null,
    val frontRight: Double? = null
) : b_2(){
    companion object
}
