/*
 * Passes every status that the view model's statusSource emits to a StatusFlowCollector holding
 * the shared state, scope and context; invoke suspends until that flow completes or its coroutine
 * is cancelled.
 */
package composables

import android.content.Context
import androidx.compose.runtime.MutableState
import base.ViewStatus
import kotlinx.coroutines.CoroutineScope
import status.StatusFlowCollector
import app.home2.HomeViewModel

class StatusCollector(
    private val scope: CoroutineScope,
    private val state: MutableState<ViewStatus<Boolean>>,
    private val repository: HomeViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        repository.statusSource.status
            .collect(
                StatusFlowCollector(
                    state,
                    scope,
                    context = context,
                ),
            )
    }
}
