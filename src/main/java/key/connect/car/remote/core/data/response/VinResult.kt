/*
 * Decodes a VIN lookup result whose keys are capitalised, such as Make and ModelYear, into
 * camelCase fields; all are nullable Strings defaulting to null, ModelYear included.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VIN decode result.
 */
@Serializable
data class VinResult(
    @SerialName("Make") val make: String? = null,
    @SerialName("Manufacturer") val manufacturer: String? = null,
    @SerialName("Model") val model: String? = null,
    @SerialName("ModelYear") val modelYear: String? = null,
    @SerialName("FuelTypePrimary") val fuelTypePrimary: String? = null
) {
    companion object;
}
