/*
 * Calling the instance passes the stored view to flow.update.
 */
package app.car

import kotlinx.coroutines.CoroutineScope

class SubscriptionFlowCollector(val flow: ListState, val view: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.update(view)
    }
}
