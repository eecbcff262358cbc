package map.search

import location.LocationFetcher

// The map's state and action types, named by their callers.

/** What the map shows: a search's places, nearby places, a route or navigation (None etc.). */
abstract class MapEvent

/** MapEvent under the name the Kotlin callers use. */
typealias MapUiState = MapEvent

/** An action of the map search's view model (MapSearchViewModel). */
abstract class MapAction

/** An action of the send-destination view model (MapViewModel). */
abstract class Destination

/** Shows the send-navigation button where the selected car allows it (MapViewModel). */
class DismissDirection : Destination()

/** The maps part's base view model under the name MapViewModel uses. */
typealias ChatController<S, A> = app.state.ChatController<S, A>

/** The map's location source, also named settings by the fetch steps. */
val MapSearchViewModel.settings: LocationFetcher get() = locationManager
