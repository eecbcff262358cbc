/*
 * A single collector used by the collect coroutines, where type picks how an emitted value changes
 * the view model's state or shows an error.
 */
package sydelia

import kotlinx.coroutines.flow.FlowCollector
import com.ironsource.adapters.ironsource.AdapterUtils

 class SydeLiaCollector(
    private val viewModel: SydeLiaViewModel,
    // 0: accounts changed, 1: selected vehicle id, 2: error message, else: authentication events
    private val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // The emitted value is ignored; cars are rebuilt from the current value of
                // accountsFlow, flattened, with demoCar left out.
                val cars = AdapterUtils.flattenAccountLists(viewModel.repository.accountsFlow.value)
                    .filter {
                        it.id != "demoCar"
                    }
                viewModel.updateState(viewModel.state.value.copy(cars = cars))
            }

            1 -> viewModel.updateState(
                viewModel.state.value.copy(
                    selectedVehicleId = value as String?
                )
            )

            2 -> viewModel.showError(value as String)

            else -> if (value == "AUTHENTICATION") {
                viewModel.updateState(
                    viewModel.state.value.copy(
                        isShowLogin = true
                    )
                )
            }
        }
    }
}
