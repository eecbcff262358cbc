package charging

/** The charging panel's name for the home's view model (the dashboard hands it its own). */
typealias ChargeController = viewmodel.HomeViewModel
