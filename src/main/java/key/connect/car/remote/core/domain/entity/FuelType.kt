/*
 * Lists the fuel kinds a vehicle entity can carry, serializable by name.
 */
package key.connect.car.remote.core.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class FuelType {
    GAS,
    ELECTRIC,
    HYBRID,
}
