/*
 * Enum of three charge states, FULLY_CHARGED, CHARGING and NOT_CHARGING, which @Keep retains.
 */
package key.connect.car.remote.core.data.response

import androidx.annotation.Keep

@Keep
enum class ChargeStatusType {
    FULLY_CHARGED,
    CHARGING,
    NOT_CHARGING,
}
