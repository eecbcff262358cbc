/*
 * Collects the settings header flow, feeding each value to updateTimestamp through EventCollector
 * kind 0.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class HeaderObserver(
    val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.settings.headerFlow.collect(EventCollector(0, viewModel))
    }
}
