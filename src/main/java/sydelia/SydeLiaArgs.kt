package sydelia

import kotlinx.serialization.Serializable

/**
 * Serializable; carBrand may be null, so readers must handle a missing brand.
 */
@Serializable
data class SydeLiaArgs(
    val carBrand: String?,
    val isAddFakeCar: Boolean,
    // The stored car that the add steps change instead of adding one (a car edited from home).
    val editCarId: String? = null
)
