/*
 * Odometer reply holding a nullable distance. It is serialized through VehicleOdoSerializer rather
 * than a generated serializer, and it is compared and hashed by distance alone.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2 as ResponseBase
import kotlinx.serialization.Serializable

@Serializable(with = VehicleOdoSerializer::class)
class VehicleOdo constructor(val distance: Double? = null) : ResponseBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleOdo) return false

    if (distance != other.distance) return false

    return true
  }

  /**
   * A null distance hashes to 0.
   */
  override fun hashCode(): Int = distance.hashCode()

  override fun toString(): String = "VehicleOdo(distance=${distance})"

  companion object
}
