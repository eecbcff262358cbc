package sydelia

import key.connect.car.remote.core.domain.entity.PelteLixEntity

/**
 * Replaced by copy; the shown collectors only ever set isShowLogin to true.
 */
internal data class SydeLiaState(
    val cars: List<PelteLixEntity>,
    val selectedVehicleId: String?,
    val isShowLogin: Boolean,
)
