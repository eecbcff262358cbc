/*
 * Runs collectStates inside collectWith, passing along the receiver scope and the callback.
 */
package flow.collect

suspend fun CollectScope.blockCollector(callback: (Boolean) -> Unit) {
    collectWith {
        collectStates(this, callback)
    }
}
