/*
 * Holds an optional battery capacity, decoded from the "capacity" key, defaulting to null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BatteryCapacity(
    @SerialName("capacity")
    val capacity: Double? = null
)
