package app.map

// The map's camera commands (FlyToLocationAndDirection, FlyToLocationWithMarker,
// ZoomOutBound, …) share this base, named MapEvent by the Java commands and MapCommand by the Kotlin ones.

/** A command to the map's camera, set as a state that the map's event handler follows. */
abstract class MapEvent

typealias MapCommand = MapEvent

/** No camera command: route points are shown (MapStateUpdater, MapActionHandler). */
object EmptyState : MapEvent()

/** The camera stays where it is while navigation starts (MapLaunchHandler). */
object Idle : MapEvent()

/** The search is loading its places (MapLaunchHandler, for a non-empty query). */
data class LoadingState(val loading: Boolean) : MapEvent()
