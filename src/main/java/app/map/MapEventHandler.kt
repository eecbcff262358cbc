/*
 * Routes each map command to camera and marker work. A LaunchedEffect keyed on the event re-runs
 * whenever a new command arrives and checks it by type. It starts this package's camera functions
 * on the controller's own scope, so that work is not cancelled when the next command restarts the
 * effect. Marker changes go through the view model's dispatch, and several branches call prepare
 * on the controller first.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ui2.ComposeHelpers
import app.ui.MainScreens
import map.search.MapSearchViewModel
import map.search.RemoveMarkersAction
import map.search.SetMarkers
import java.util.UUID
import kotlinx.coroutines.launch

@Composable
fun MapEventHandler(
    event: MapCommand?,
    eventSink: MapSearchViewModel,
    controller: AdBanner2,
    activeState: MutableState<Boolean>
) {
    // The effect re-runs only when the event changes by equality. activeState is read but is not a
    // key, so a command that arrives while inactive is dropped and is not replayed later.
    LaunchedEffect(event) {
        // Basic null safety
        if (!activeState.value) return@LaunchedEffect
        val safeEvent = event ?: return@LaunchedEffect

        val eventSinkRef = eventSink
        val mapEventRef = controller

        if (safeEvent is RefreshMapCommand) {
            // Markers are cleared before prepare and the camera move, and only when the command
            // asks for it.
            if (safeEvent.clearMarkers) {
                eventSinkRef.dispatch(RemoveMarkersAction())
            }

            mapEventRef.prepare()

            val moveCameraFn = ::MoveCameraToProfileLocation
            val cameraController = mapEventRef.cameraController
            val pelteLix = mapEventRef.pelteLix
            val latLngState = mapEventRef.latLngState
            val scope = mapEventRef.scope

            // MoveCameraToProfileLocation falls back to the current location when no vehicle
            // location exists.
            scope.launch {
                moveCameraFn(pelteLix, cameraController, latLngState, mapEventRef)
            }
        } else if (safeEvent is ChatViewModel) {

            mapEventRef.prepare()

            val locationFn = ::CenterOnCurrentLocation
            val trackingFn = ::TrackLocationUpdates
            val cameraController = mapEventRef.cameraController
            val cameraState = mapEventRef.cameraState
            val scope = mapEventRef.scope

            // Both coroutines run concurrently on the controller scope: a one-off centering and
            // TrackLocationUpdates.
            scope.launch { locationFn(cameraState, cameraController) }
            scope.launch { trackingFn(cameraState, cameraController) }
        } else if (safeEvent is AdListener2) {
            mapEventRef.prepare()
        } else if (safeEvent is FlyToLocationAndDirection) {
            val latLng = safeEvent.latLng
            val type = safeEvent.type
            // The marker is set here through eventSink before the marker list is built.
            // toMarkerList is called twice, once for launchWithUuid and once for the bounds fit.
            eventSinkRef.dispatch(SetMarkers(latLng, type))

            val locations = MainScreens.toMarkerList(latLng)
            ComposeHelpers.launchWithUuid(mapEventRef, locations)
            val fitBoundsFn = ::FitBoundsToLocations
            val fitLocations = MainScreens.toMarkerList(latLng)
            val cameraController = mapEventRef.cameraController
            val cameraState = mapEventRef.cameraState
            val scope = mapEventRef.scope

            // The fit is skipped when cameraState holds no current location.
            scope.launch { fitBoundsFn(cameraState, fitLocations, cameraController) }
        } else if (safeEvent is FlyToLocationWithMarker) {
            val latLng = safeEvent.latLng
            val animateFn = ::AnimateCameraToPoint
            val cameraController = mapEventRef.cameraController
            val mapSearchRef = mapEventRef.mapSearch
            val scope = mapEventRef.scope
            val type = safeEvent.type

            // AnimateCameraToPoint dispatches SetMarkers itself, through mapSearch rather than
            // eventSink.
            scope.launch { animateFn(mapSearchRef, latLng, type, cameraController) }
        } else if (safeEvent is ZoomOutBound) {
            val followFn = ::FollowLocationCamera
            val cameraController = mapEventRef.cameraController
            val cameraState = mapEventRef.cameraState
            val googleMapState = mapEventRef.googleMapState
            val outerBound = mapEventRef.outerBound
            val scope = mapEventRef.scope

            // This passes the controller's outerBound, which the follow callback clears.
            scope.launch { followFn(cameraState, cameraController, googleMapState, outerBound) }
        } else if (safeEvent is DismissDirection) {
            val id = UUID.randomUUID()
            val latLng = safeEvent.latLng
            val outerBound = mapEventRef.outerBound

            latLng?.let { point ->
                val animateFn = ::AnimateCameraToPoint
                val cameraController = mapEventRef.cameraController
                val mapSearchRef = mapEventRef.mapSearch
                val typ = safeEvent.type
                val scope = mapEventRef.scope

                scope.launch { animateFn(mapSearchRef, point, typ, cameraController) }
            }
            // outerBound is cleared right away, whether or not a point exists, without waiting for
            // the animation.
            outerBound.value = false
        } else {
            // Handle other event types
            val hasParent = safeEvent as CacheEntry
            // Any other command must be a CacheEntry; otherwise the cast throws ClassCastException
            // inside the effect.
            ComposeHelpers.launchWithUuid(mapEventRef, hasParent.locations)
        }
    }
}
