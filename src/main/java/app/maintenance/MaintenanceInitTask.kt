package app.maintenance

/** The start of the maintenance screen's load: the selected car, and loading until the history is in. */
class MaintenanceInitTask(private val viewModel: MaintenanceViewModel) {
    fun run() {
        val car = viewModel.dataSource.getSelectedVehicle()
        viewModel.setState(viewModel.stateFlow.value.copy(isLoading = true, selectedCar = car))
    }
}
