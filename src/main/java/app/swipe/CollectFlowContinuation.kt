/*
 * Runs a flow-collecting body, built from block, initialValue and onValue, through
 * WithContextHelper.execute in the caller's scope, with null as the second argument.
 */
package app.swipe

import app.support.WithContextHelper
import kotlinx.coroutines.CoroutineScope

class CollectFlowContinuation(
    private val block: Function2<CoroutineScope, Any?, Unit>,
    private val initialValue: Any?,
    private val onValue: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        WithContextHelper.execute(scope, null, collectFlowBody(block, initialValue, onValue))
    }
}
