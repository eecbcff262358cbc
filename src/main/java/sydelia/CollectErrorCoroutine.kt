/*
 * Sends authErrorFlow values to SydeLiaCollector type 3, which may show login.
 */
package sydelia

context(repository: SydeLiaViewModel)
suspend fun collectError() {
    repository.repository.authErrorFlow.collect(SydeLiaCollector(repository, 3))
}
