package location

import app.directions.model.LatLngMeta
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.coroutineScope
import map.search.MapSearchViewModel
import map.search.SetLocationQuery

/** The map's location source, LocationFetcher under the name the map search takes. */
typealias LocationManager = LocationFetcher

/** Puts a chosen point (of the given kind) on the map as the single marker (SetLocationQuery). */
suspend fun LocationFetcher.setLocationQuery(viewModel: MapSearchViewModel, marker: LatLng, type: LatLngMeta?) {
    coroutineScope { SetLocationQuery(viewModel, marker, type, null).invoke(this, null) }
}
