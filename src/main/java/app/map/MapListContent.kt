/*
 * Builds the content of a lazy list from the text query models in the current map UI state. Each
 * model becomes one item, keyed through ItemKeyLambda(16). Each item is drawn by measurementUnit,
 * which receives the same unit, view model, focus manager, coroutine scope, sheet state, three
 * boolean flags and UI state. All rows therefore share and change the same state holders.
 */
package app.map

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import map.search.MapSearchViewModel
import map.search.GoogleMapState
import app.actions2.ItemKeyLambda
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class MapListContent(
    private val uiState: MutableState<GoogleMapState>,
    private val unit: CarMeasurementUnit,
    private val eventSink: MapSearchViewModel,
    private val scrollController: FocusManager,
    private val stringsProvider: CoroutineScope,
    private val sheetState: BackdropScaffoldState,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The rows reflect whatever textQueryModels holds when this builder runs.
        val items = uiState.value.textQueryModels
        // Keys must be unique across items, because Compose lazy lists reject duplicate keys.
        listScope.items(
            items = items,
            key = ItemKeyLambda(16)
        ) { item ->
            measurementUnit(
                item,
                unit,
                eventSink,
                scrollController,
                stringsProvider,
                sheetState,
                expandedState,
                selectedState,
                visibleState,
                uiState
            )
        }
    }
}
