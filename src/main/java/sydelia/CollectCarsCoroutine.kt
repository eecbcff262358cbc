/*
 * Each accountsChanged emission goes to SydeLiaCollector type 0, which rebuilds the car list.
 */
package sydelia

context(repository: SydeLiaViewModel)
suspend fun collectCars() {
    repository.repository.accountsChanged.collect(SydeLiaCollector(repository, 0))
}
