package app.car.report

/** The VIN screen's state: whether the checked car is compatible (null: not checked, or dismissed). */
data class SettingsUiState(val compatibleCar: Boolean? = null)

/** The answer of a VIN compatibility check, handed to the VIN screen's view model. */
data class CompatibilityResult(val compatible: Boolean?)
