/*
 * Shows a Google map that only appears once fine-location permission is held, and otherwise a
 * placeholder that opens the app's system settings when tapped. MapContent wires a search view
 * model, a location repository and a camera controller into Compose state, then uses effects to
 * request permission, measure the distance from the user to the camera target, report
 * user-location changes and frame result points. Permission flows from the launcher callback and a
 * resume observer into locationPermissionGranted, which in turn gates locationReady and the map
 * itself. The top-level helpers build camera bounds and launch the settings page.
 */
package app.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import location.LocationRepository
import map.markers.MapMarkers
import map.search.DefaultMapMarkerStyle
import map.search.MapMarkerStyle
import map.search.MapSearchViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.BodyTextStyle
import theme.PlaceholderBackground
import java.util.ArrayList
import kotlin.math.cos

@Composable
fun MapContent(
    viewModel: MapSearchViewModel? = null,
    target: MapTarget? = null,
    markerStyle: MapMarkerStyle = DefaultMapMarkerStyle(),
    hasLocationPermission: Boolean = false,
    showLoadingOverlay: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    places: List<Any> = emptyList(),
    onMapClick: () -> Unit = {},
    onMarkerClick: (Any, Any) -> Unit = { _, _ -> },
    onUserLocationChanged: (LatLng) -> Unit = {},
    onPermissionGranted: () -> Unit = {},
    onDistanceFromUserChanged: (Double) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on hasLocationPermission, so a new value from the caller resets the local flag, while
    // the launcher callback can still change it between such resets.
    var locationPermissionGranted by remember(hasLocationPermission) { mutableStateOf(hasLocationPermission) }
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        locationPermissionGranted = granted
        if (granted) onPermissionGranted()
    }
    // An explicitly passed view model wins; otherwise one is resolved through Koin.
    val mapViewModel = viewModel ?: koinViewModel<MapSearchViewModel>()
    val uiState = mapViewModel.uiState.collectAsState()
    val locationRepository = koinInject<LocationRepository>()
    val context = LocalContext.current
    var distanceFromUser by remember { mutableDoubleStateOf(0.0) }
    val userLocation = remember { mutableStateOf<LatLng?>(null) }
    // The camera starts from the repository's stored position rather than a fixed default, and the
    // marker below starts at that same target.
    val cameraPositionState = rememberCameraPositionState {
        position = locationRepository.lastCameraPosition
    }
    val locationReady = remember { mutableStateOf(false) }
    var lastReportedLocation by remember { mutableStateOf<LatLng?>(null) }
    val markerState = rememberMarkerState(position = cameraPositionState.position.target)
    // Built once and kept across recompositions, so the controller holds these exact state objects
    // for the lifetime of this composition.
    val controller = remember {
        MapCameraController(
            scope,
            locationRepository,
            cameraPositionState,
            markerState,
            userLocation,
            mapViewModel,
            uiState,
            locationReady
        )
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Reset on every composition; the first resume after attaching the observer is skipped
    var isFirstResume = true
    // Once set, this flag is never cleared here, so the system prompt is launched at most once per
    // composition lifetime from either effect.
    var permissionRequested by remember { mutableStateOf(false) }
    var debugOverlay by remember { mutableStateOf(false) }

    // userLocation.value is a key, so every new location restarts this effect. The
    // lastReportedLocation check stops duplicates: toggling debugOverlay restarts it with the same
    // location, and that location is not reported again.
    LaunchedEffect(locationReady.value, debugOverlay, userLocation.value) {
        val location = userLocation.value ?: return@LaunchedEffect
        if (locationReady.value && location != lastReportedLocation) {
            lastReportedLocation = location
            onUserLocationChanged(location)
        }
    }

    // On resumes after the first, for example on returning from the settings page, this asks for
    // permission if it is still missing and has not yet been requested.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (isFirstResume) {
                    isFirstResume = false
                } else if (!locationPermissionGranted && !permissionRequested) {
                    permissionRequested = true
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // When not granted, this re-reads the real permission. A true result changes the key, so the
    // effect runs again and takes the else branch. That branch measures the distance and then sets
    // locationReady.
    LaunchedEffect(locationPermissionGranted) {
        if (!locationPermissionGranted) {
            locationPermissionGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (!locationPermissionGranted && !permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            val location = userLocation.value
            if (location != null) {
                // Location.distanceBetween writes the distance in metres into results[0]. It is
                // only computed if a user location is already known at this point.
                val results = FloatArray(1)
                val cameraTarget = cameraPositionState.position.target
                Location.distanceBetween(
                    location.latitude,
                    location.longitude,
                    cameraTarget.latitude,
                    cameraTarget.longitude,
                    results
                )
                distanceFromUser = results[0].toDouble()
                onDistanceFromUserChanged(distanceFromUser)
            }
            locationReady.value = true
        }
    }

    LaunchedEffect(target) {
        controller.focusOn(target)
    }

    Box {
        if (locationPermissionGranted) {
            // The my-location layer is off only when the target is NoTarget and a user location is
            // known. In every other case it is on.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = !(target == NoTarget && userLocation.value != null),
                    mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, 2131886087),
                ),
                uiSettings = MapUiSettings(
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    zoomControlsEnabled = false,
                ),
                onMapClick = { onMapClick() },
                contentPadding = contentPadding,
            ) {
                // Markers get the same markerState the controller moves, plus the live uiState and
                // userLocation, so they follow updates without being rebuilt here.
                MapMarkers(target, context, markerState, places, markerStyle, uiState, onMarkerClick, userLocation)
            }
        } else {
            // A full-screen placeholder is shown in place of the map. Its modifier is given a
            // lambda that opens this app's settings page so the user can grant location there.
            Box(
                com.facebook.appevents.i_2.m(
                    Modifier.fillMaxSize().background(PlaceholderBackground, RectangleShape),
                    { openAppSettings(context) }
                )
            ) {
                LaunchedEffect(Unit) {
                    scope.coroutineContext.ensureActive()
                }
                Text(
                    text = stringResource(2131952209),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = BodyTextStyle,
                )
            }
        }

        // Drawn after the map, so it dims it with 50% black and a centred spinner while the view
        // model reports loading.
        if (showLoadingOverlay && uiState.value.isLoading) {
            Box(
                Modifier.background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                    .then(Modifier.fillMaxSize())
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                )
            }
        }

        // The 100dp square sits in the top-right corner and is drawn last, so it receives taps
        // above the map and overlay. Each tap flips debugOverlay and toasts the running count.
        var tapCount by remember { mutableIntStateOf(0) }
        // Invisible tap area that toggles the debug overlay
        Box(
            Modifier.size(100.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    tapCount++
                    debugOverlay = !debugOverlay
                    Toast.makeText(context, tapCount.toString(), Toast.LENGTH_SHORT).show()
                }
        )
    }

    // This re-runs whenever the list of points changes. The isNotEmpty guard matters because
    // LatLngBounds.Builder.build throws when nothing was included. Padding 0 fits the points edge
    // to edge.
    LaunchedEffect(uiState.value.points) {
        val points = uiState.value.points
        if (points.isNotEmpty()) {
            scope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(boundsOf(ArrayList(points)), 0)
                )
            }
        }
    }
}

/**
 * Returns the smallest bounds that contain every point. Callers must pass at least one point.
 */
fun boundsOf(points: ArrayList<LatLng>): com.google.android.gms.maps.model.LatLngBounds {
    val b = com.google.android.gms.maps.model.LatLngBounds.Builder()
    points.forEach { b.include(it) }
    return b.build()
}

fun boundsAround(center: LatLng, radiusMeters: Double): com.google.android.gms.maps.model.LatLngBounds {
    // Degrees of latitude per metre at the equator
    val dLat = radiusMeters * 8.98311981954709e-06
    // Longitude degrees shrink with cos(latitude), so the same metres need more degrees away from
    // the equator. At latitude 60°, cos is 0.5, so 1000 m gives dLng ≈ 0.01797.
    val dLng = dLat / cos(Math.toRadians(center.latitude))
    // The corners are symmetric about the centre: south-west subtracts both offsets and north-east
    // adds them.
    val sw = LatLng(center.latitude - dLat, center.longitude - dLng)
    val ne = LatLng(center.latitude + dLat, center.longitude + dLng)
    return com.google.android.gms.maps.model.LatLngBounds(sw, ne)
}

fun openAppSettings(context: Context) {
    // Opens the system "app details" page for the package named in the URI below, where
    // permissions can be changed.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = android.net.Uri.fromParts("package", context.packageName, null)
    context.startActivity(intent)
}
