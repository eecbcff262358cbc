package status

import android.content.Context
import androidx.compose.runtime.MutableState
import base.ViewStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Turns each connection reading of the home's status source into the home's view status. */
class StatusFlowCollector(
    private val state: MutableState<ViewStatus<Boolean>>,
    private val scope: CoroutineScope,
    private val context: Context,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = if (value) ViewStatus.Success(true) else ViewStatus.Offline
    }
}
