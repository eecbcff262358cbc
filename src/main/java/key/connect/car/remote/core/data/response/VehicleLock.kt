/*
 * Serializable lock status reply extending ResponseBase, compared and hashed by its status string
 * alone.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2 as ResponseBase
import kotlinx.serialization.Serializable

@Serializable
class VehicleLock constructor(val status: String? = null) : ResponseBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleLock) return false

        if (status != other.status) return false

        return true
    }

    /**
     * A null status hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = status.hashCode()

    override fun toString(): String = "VehicleLock(status=${status})"
}
