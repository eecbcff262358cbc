/*
 * Serializable VIN string and VinResult, both optional and null by default.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2

@kotlinx.serialization.Serializable
data class VehicleVin(
  val vin: String? = null,
  val vinResult: VinResult? = null
):b_2(){
  companion object {

    }
  }
