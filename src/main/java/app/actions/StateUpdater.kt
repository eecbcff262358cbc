/*
 * Writes an incoming value into one shared MutableState, with the case number choosing the type
 * the value is cast to and any rule applied before the write. Most cases assign the cast value
 * outright. Case 2 only ever raises the state to true, and case 1 does so when any map entry is
 * true. Cases 25 and 28 read the state instead and return a result, while every other case returns
 * Unit.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.model.MediaModel
import app.map.MapCommand
import app.directions.model.StepResponse
import app.state.AppState
import key.connect.car.remote.core.data.response.RadioCountryModel
import key.connect.car.remote.core.data.response.SubscriptionPackage
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import subscription.SubscriptionState

class StateUpdater(@JvmField val state: MutableState<Any?>, @JvmField val caseId: Int) :
    (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> state.value = value as AppState

            1 -> {
                // Entries are scanned in iteration order, and the first true value sets the state
                // and returns. An empty map or all-false values leave the state unchanged, e.g.
                // {a=false, b=true} yields true, and a non-Boolean entry value throws.
                val map = value as Map<*, *>
                if (!map.isEmpty()) {
                    val it: Iterator<*> = map.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        if ((entry as Map.Entry<*, *>).value as Boolean) {
                            state.value = true
                            return Unit
                        }
                    }
                }
            }

            2 -> {
                // A false value never resets the state.
                if (value as Boolean) {
                    state.value = true
                }
            }

            3 -> state.value = value as String

            4 -> state.value = value as RadioCountryModel

            5 -> state.value = value as MediaModel

            6 -> state.value = value as MediaModel

            7 -> state.value = value as StepResponse

            8 -> state.value = value as Boolean

            9 -> state.value = value as Boolean

            10 -> state.value = value as Boolean

            11 -> state.value = value as MutableList<*>

            12 -> state.value = value as String

            13 -> state.value = value as String

            14 -> state.value = value as MutableList<*>

            15 -> state.value = value as MapCommand

            16 -> {
                state.value = value as String
            }

            17 -> {
                state.value = value as String
            }

            18 -> state.value = (value as r0.q_2).e()

            19 -> {
                state.value = value as String
            }

            20 -> {
                state.value = value as String
            }

            21 -> {
                state.value = value as String
            }

            22 -> {
                state.value = value as String
            }

            23 -> {
                state.value = value as String
            }

            24 -> {
                state.value = value as MutableList<*>
            }

            // Compares instances with ===, not equals, and writes nothing; a null state gives
            // false, while a null value throws at the cast.
            25 -> return (state.value as CarMeasurementUnit? === value as CarMeasurementUnit)
            // Keeps only letters and digits of the entered text.
            26 -> state.value = (value as String).filter { it.isLetterOrDigit() }

            27 -> G.h_2.e(
                value as G.h_2,
                i0.b_2(
                    -160835617,
                    CardView2(state, 3),
                    true
                )
            )

            28 -> {
                // idx indexes the list of not-yet-purchased packages, not all packages, so 0 picks
                // the first unpurchased one and an index past its end throws. The state is only
                // read.
                val idx = value as Int
                val list: List<SubscriptionPackage> =
                    (state.value as SubscriptionState).filterNotPurchased()
                val packagePlayStore = list[idx].storagePackage
                return packagePlayStore.getProductId()
            }

            else -> state.value = value as SubscriptionPackage
        }
        return Unit
    }
}
