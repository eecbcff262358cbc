package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.directions.model.GasStationModelResponse
import app.directions.model.StepResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import location.LocationFetcher
import map.search.Direction
import map.search.DirectionRequest
import map.search.DismissDirection
import map.search.GasStationSearch
import map.search.MapSearchViewModel
import map.search.MapViewModel
import map.search.Nearby
import map.search.ParkingSearch
import map.search.SearchEvStationAction
import map.search.SendDestination
import map.search.TextSearch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The home pager's map tab, drawn anew in source form: the first commit's map screens
 * (MapScreen, MapActionsSheet and PlaceDetailsSheet in app/ui3/UiUtils.kt, PlacesScreenContent) are
 * composer-form code that does not compile yet, and the map view itself (maps-compose) is not in
 * the build. It shows what they show through the same view models: the search field (a query is
 * searched only when it is not empty, and "No places found" follows a search that found none, as
 * PlacesScreenContent's notice), the fuel, parking and charge-point searches around the user, the
 * places found (the markers' list), a place's directions with their distance and time, and
 * sending the place to the car where the selected car allows it; Full screen opens map_full_screen
 * (DestinationScreen: the same content over the whole screen).
 */
@Composable
fun MapTab(navController: NavHostController, fullScreen: Boolean = false) {
    val search: MapSearchViewModel = koinViewModel()
    val send: MapViewModel = koinViewModel()
    val location: LocationFetcher = koinInject()
    val scope = rememberCoroutineScope()
    val state by search.state.collectAsState()
    val sendState by send.state.collectAsState()
    val message by send.message.collectAsState()
    val query = remember { mutableStateOf("") }
    val searched = remember { mutableStateOf(false) }
    val destination = remember { mutableStateOf<LatLng?>(null) }
    val locationNotice = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { send.dispatch(DismissDirection()) }

    /** The directions from the user's place to the point (DirectionRequest, as MapLaunchHandler sends it). */
    fun directions(to: LatLng) {
        scope.launch {
            val here = runCatching { location.fetchLastLocation() }.getOrNull()
            if (here == null) {
                locationNotice.value = "Your location is not available for directions"
                return@launch
            }
            locationNotice.value = null
            destination.value = to
            search.dispatch(DirectionRequest(LatLng(here.latitude, here.longitude), to, Direction()))
        }
    }

    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            OutlinedTextField(value = query.value, onValueChange = { query.value = it }, modifier = Modifier.weight(1f),
                placeholder = { Text("Search places") }, singleLine = true)
            Button(onClick = {
                if (query.value.isNotEmpty()) {
                    searched.value = true
                    destination.value = null
                    search.dispatch(TextSearch(query.value))
                }
            }) { Text("Search") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = { destination.value = null; search.dispatch(GasStationSearch(Nearby())) }) { Text("Fuel") }
            TextButton(onClick = { destination.value = null; search.dispatch(ParkingSearch(Nearby())) }) { Text("Parking") }
            TextButton(onClick = { destination.value = null; search.dispatch(SearchEvStationAction(Nearby())) }) { Text("Charge points") }
            // The full-screen map (map_full_screen, NavigationAction mode 1).
            if (!fullScreen) TextButton(onClick = { app.actions.NavigationAction(navController, 1).invoke() }) { Text("Full screen") }
        }
        if (state.searchLoading || state.isMapLoading) Text("Searching…")
        if (state.notFoundPlaces && searched.value && query.value.isNotEmpty() && !state.searchLoading) Text("No places found")
        val steps = state.steps.filterIsInstance<StepResponse>()
        destination.value?.takeIf { steps.isNotEmpty() }?.let { to ->
            val meters = steps.sumOf { it.distance?.value ?: 0 }
            val seconds = steps.sumOf { it.duration?.value ?: 0 }
            Text("Route: ${routeDistance(meters)} · ${routeTime(seconds)} (${state.points.size} points)")
            if (sendState.isShowSendNavigation) {
                Button(onClick = { send.dispatch(SendDestination(to.latitude, to.longitude)) }) { Text("Send to car") }
            }
        }
        message?.let { Text(it) }
        locationNotice.value?.let { Text(it) }
        // The places found (the map's markers), each with its directions.
        Column(Modifier.fillMaxWidth()) {
            state.markers.filterIsInstance<GasStationModelResponse>().forEach { place ->
                val point = place.geometry?.location?.let { l -> if (l.lat != null && l.lng != null) LatLng(l.lat, l.lng) else null }
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(place.name.orEmpty())
                        Text(place.vicinity.orEmpty())
                    }
                    if (point != null) TextButton(onClick = { directions(point) }) { Text("Directions") }
                }
            }
        }
    }
}

private fun routeDistance(meters: Int) = if (meters >= 1000) "%.1f km".format(meters / 1000.0) else "$meters m"

private fun routeTime(seconds: Int) = "${maxOf(1, (seconds + 30) / 60)} min"
