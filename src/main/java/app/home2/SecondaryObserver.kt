/*
 * Collects the settings secondary flow; each "AUTHENTICATION" value adds VastTrackerEntry to the
 * view model.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class SecondaryObserver(
    val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.settings.secondaryFlow.collect(EventCollector(1, viewModel))
    }
}
