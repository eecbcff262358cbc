/*
 * Starts a background contact load, then collects pelteLixManager.flow through
 * DispatchCollector(viewModel, 1), so run() suspends for as long as that flow emits.
 */
package app.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateCollector(
    private val viewModel: PlayerViewModel3,
) {
    suspend fun run() {
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            ContactLoader(viewModel).load()
        }

        viewModel.pelteLixManager.flow.collect(DispatchCollector(viewModel, 1))
    }
}
