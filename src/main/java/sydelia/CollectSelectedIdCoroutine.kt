/*
 * Copies each selectedVehicleIdFlow value into state through SydeLiaCollector type 1.
 */
package sydelia

context(repository: SydeLiaViewModel)
suspend fun collectSelectedId() {
    repository.repository.selectedVehicleIdFlow.collect(SydeLiaCollector(repository, 1))
}
