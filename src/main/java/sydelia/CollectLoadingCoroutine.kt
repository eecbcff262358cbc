/*
 * Sends errorFlow messages to SydeLiaCollector type 2, which shows them as errors.
 */
package sydelia

context(repository: SydeLiaViewModel)
suspend fun collectLoading() {
    repository.repository.errorFlow.collect(SydeLiaCollector(repository, 2))
}
