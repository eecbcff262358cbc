/*
 * Provides two callbacks: kind 0 fills a lazy list of contact rows, and kind 1 handles a location
 * picked on the map. The second constructor reuses the fields, so searchText holds the enabled
 * flag, resultsState the last picked location, listOrMap the map and contextOrState the map state,
 * and the casts in invoke must match that order.
 */
package app.ui.screens2

import a0.W_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.actions2.ComposeItemLambda
import app.actions2.IndexAccessor
import app.actions2.ItemKeyLambda
import app.actions2.MarkerUpdateLambda
import app.carscreen.NavigationCamera
import app.lazykeys.KeyForIndexLambda
import app.map.model.PlaceSelection
import map.search.GoogleMapState
import app.media.DrivingState
import com.google.android.gms.maps.model.LatLng

class SearchResultsContent private constructor(
    val kind: Int,
    val searchText: W_2,
    val resultsState: W_2,
    val selectionState: W_2,
    val listOrMap: Any?,
    val contextOrState: Any?,
    val handler: Any?,
) : (Any?) -> Any {

    constructor(
        searchText: W_2,
        resultsState: W_2,
        fallbackList: List<*>,
        context: Context,
        launcher: e.h_2,
        selectionState: W_2,
    ) : this(0, searchText, resultsState, selectionState, fallbackList, context, launcher)

    constructor(
        map: v9.h_2,
        enabledState: W_2,
        locationState: W_2,
        selectionState: W_2,
        mapState: W_2,
        onUpdate: (Any?) -> Any?,
    ) : this(1, enabledState, locationState, selectionState, map, mapState, onUpdate)

    override operator fun invoke(p0: Any?): Any {
        if (kind == 0) {
            val lazy = p0 as LazyListScope
            // With a query the search hits are shown, otherwise the contacts or, if there are none, the fallback list
            val isQuery = searchText.value != ""
            // Any value other than the empty string counts as a query, and then searchContact is
            // shown even when it has no entries.
            val list: List<*> = if (isQuery) (resultsState.value as DrivingState).searchContact as List<*>
                else ((resultsState.value as DrivingState).contact as Collection<*>).ifEmpty { listOrMap as List<*> } as List<*>
            // Keys and content types come from the same list that sets the count.
            val itemKey = ItemKeyLambda(8)
            val key = KeyForIndexLambda(19, itemKey, list)
            val contentType = IndexAccessor(list, 8)
            val itemContent = ComposeItemLambda(list, contextOrState as Context, handler as e.h_2, selectionState)
            lazy.items(list.size, key, contentType, i0.b_2(-1091073711, itemContent, true))
        } else {
            val lng = p0 as LatLng
            // Picks are ignored while the flag is false; when it is true the location is stored
            // first, so resultsState already holds it when selectLocation runs.
            if (searchText.value as Boolean) {
                resultsState.value = lng
                val selection = selectionState.value as PlaceSelection
                // places is read from the current GoogleMapState at pick time rather than captured
                // at construction.
                val places = ((contextOrState as W_2).value as GoogleMapState).places
                val onUpdate = handler as (Any?) -> Any?
                NavigationCamera.selectLocation(
                    listOrMap as v9.h_2,
                    lng,
                    selection,
                    places,
                    MarkerUpdateLambda(onUpdate, selectionState, 7),
                )
            }
        }
        return Unit
    }
}
