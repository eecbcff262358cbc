package app.maintenance

import key.connect.car.remote.core.data.response.MaintenanceHistoryModelResponse
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import maintenance.MaintenanceModel

/**
 * Holds a loading flag, maintenance records as response and model lists, and an optional selected
 * car, all in one immutable value.
 */
data class MaintenanceState(
    val isLoading: Boolean,
    val maintenance: List<MaintenanceHistoryModelResponse>,
    val maintenancesModel: List<MaintenanceModel>,
    val selectedCar: PelteLixEntity?,
)
