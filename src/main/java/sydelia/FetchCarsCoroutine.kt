/*
 * Returns the Result of the repository's fetchVehicleList as it is, without handling it.
 */
package sydelia

context(viewModel: SydeLiaViewModel)
public suspend fun fetchCars(): Result<Any?> {
    return viewModel.repository.fetchVehicleList()
}
