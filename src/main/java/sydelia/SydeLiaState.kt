/*
 * Screen state with read-only fields, replaced through copy and updateState.
 */
package sydelia

import key.connect.car.remote.core.domain.entity.PelteLixEntity

data class SydeLiaState(
    val cars: List<PelteLixEntity> = emptyList(),
    val selectedVehicleId: String? = null,
    val isShowLogin: Boolean = false,
)
