/*
 * Passes each emitted action to onAction, and collectLatest cancels a handler that is still
 * running when a newer action arrives.
 */
package subscription

import kotlinx.coroutines.flow.collectLatest

internal class FetchSubscriptionsContinuation(private val viewModel: AppConfig) {
    suspend operator fun invoke() {
        viewModel.actions.collectLatest {
            viewModel.onAction(it)
        }
    }
}
