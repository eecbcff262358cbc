/*
 * Serializable holder for an optional remaining oil life value, compared, hashed and printed by
 * that single field.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
class VehicleOilLife(val lifeRemaining: Double? = null) : android.support.v4.media.session.b_2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleOilLife) return false

        if (lifeRemaining != other.lifeRemaining) return false

        return true
    }

    /**
     * A null value hashes to 0, so two instances without a value hash alike, as equals requires.
     */
    override fun hashCode(): Int = lifeRemaining?.hashCode() ?: 0

    override fun toString(): String = "VehicleOilLife(lifeRemaining=$lifeRemaining)"
}
