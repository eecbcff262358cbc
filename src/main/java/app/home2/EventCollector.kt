package app.home2

import kotlinx.coroutines.flow.FlowCollector

// Kind 0 forwards each value to the view model; any other kind only reacts to "AUTHENTICATION".
class EventCollector(
    val kind: Int,
    val viewModel: HomeViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the flow emits anything but a String,
                // including null.
                viewModel.updateTimestamp(value as String)
            }

            else -> {
                if (value as String == "AUTHENTICATION") {
                    viewModel.addItem(VastTrackerEntry)
                }
            }
        }
    }
}
