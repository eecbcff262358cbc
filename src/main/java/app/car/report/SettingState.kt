/*
 * Immutable settings state holding a measurement unit and car compatibility, both nullable.
 */
package app.car.report

import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

data class SettingState(
    val currentUnit: CarMeasurementUnit?,
    val compatibleCar: Boolean?
)
