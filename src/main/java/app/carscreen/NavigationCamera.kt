package app.carscreen

import app.actions.StateUpdateAction
import app.directions.model.StepResponse
import app.support.toLatLng
import app.ui.screens2.SearchResultsContent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v9.GoogleMapWrapper
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object NavigationCamera {

    private val stepTimer = Timer(true)

    /**
     * Calculates the bearing in degrees from [start] to [end].
     */
    fun bearingBetween(start: LatLng, end: LatLng): Float {
        val startLat = Math.toRadians(start.latitude)
        val endLat = Math.toRadians(end.latitude)
        // Holds the longitude difference between the points, not the start longitude.
        val startLng = Math.toRadians(end.longitude - start.longitude)
        val y = sin(startLng) * cos(endLat)
        val x = cos(startLat) * sin(endLat) - sin(startLat) * cos(endLat) * cos(startLng)
        val bearing = Math.toDegrees(atan2(y, x))
        // atan2 gives -180 to 180 degrees, so -90 becomes 270.
        return ((bearing + 360) % 360).toFloat() // Normalize to 0–360
    }
    /**
     * Updates the map camera to follow the navigation step.
     */
    fun updateNavigation(
        map: GoogleMapWrapper,
        currentLocation: LatLng,
        step: StepResponse?,
        steps: List<StepResponse>,
        onStepChanged: (StepResponse) -> Unit
    ) {
        // A null step falls back to the first step; an empty list returns before onStepChanged is
        // called.
        val currentStep = if (step == null) {
            steps.firstOrNull()
        } else {
            step
        } ?: return

        println("QQQQQ GoogleMapExtension step: $currentStep")

        // The current step is always reported first, and the next step may follow in the same
        // call.
        onStepChanged.invoke(currentStep)

        val startLatLng = currentStep.startLocation?.toLatLng()
        val endLatLng = currentStep.endLocation?.toLatLng()
        if (startLatLng == null || endLatLng == null) return

        // Calculate distance to the end of the step (haversine, in meters)
        val dLat = Math.toRadians(endLatLng.latitude - currentLocation.latitude)
        val dLng = Math.toRadians(endLatLng.longitude - currentLocation.longitude)
        val haversine = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(currentLocation.latitude)) * cos(Math.toRadians(endLatLng.latitude)) *
                sin(dLng / 2) * sin(dLng / 2)
        // 6.371E6 is the Earth's mean radius in meters, so the distance is in meters.
        val distanceToEnd = atan2(sqrt(haversine), sqrt(1 - haversine)) * 2 * 6.371E6
        println("QQQQQ GoogleMapExtension distanceToEnd: $distanceToEnd")
        val stepDistance = currentStep.distance?.value
        // Steps longer than 60 m advance within 60 m of their end; shorter steps, or those with no
        // distance, advance only within 10 m.
        if (stepDistance != null && stepDistance > 60.0) {
            if (distanceToEnd <= 60.0) {
                // Equals 1 when the step is not in the list; the last step never advances.
                val index = steps.indexOf(currentStep)
                println("QQQQQ distanceToEnd <= thresholdDistance: $currentStep index < steps.size - 1 ${index < steps.size - 1}")
                if (index != -1 && index < steps.size - 1) {
                    println("QQQQQ distanceToEnd <= thresholdDistance step + 1: ${steps[index + 1]}")
                    onStepChanged.invoke(steps[index + 1])
                }
            }
        } else {
            if (distanceToEnd <= 10.0) {
                println("QQQQQ distanceToEnd <= 10.0: $currentStep")
                val index = steps.indexOf(currentStep)
                if (index != -1 && index < steps.size - 1) {
                    println("QQQQQ distanceToEnd <= 10.0 steps[index + 1]: ${steps[index + 1]}")
                    onStepChanged.invoke(steps[index + 1])
                }
            }
        }

        // The bearing follows the step from its start to its end, not from the current location.
        val bearing = bearingBetween(startLatLng, endLatLng)
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(currentLocation)
                .bearing(bearing)
                .zoom(18f)
                .tilt(30f)
                .build()
        )
        // Launching returns at once, so the camera moves after this function has returned.
        CoroutineScope(Dispatchers.Main).launch {
            map.animateCamera(update, durationMs = 1000)
        }
    }


    /**
     * Schedules the tick for the point after [idx], delayed by the travel time
     * from the current point at a constant speed.
     */
    fun scheduleNextStep(
        idx: Ref.IntRef,
        coords: ArrayList<LatLng>,
        onTick: SearchResultsContent
    ) {
        // Needs a following point; an empty list also returns here, since -1 is the bound.
        if (idx.element >= coords.size - 1) return
        val a = coords[idx.element]
        val b = coords[idx.element + 1]
        val R = 6_371_000.0
        val Δφ = Math.toRadians(b.latitude - a.latitude)
        val Δλ = Math.toRadians(b.longitude - a.longitude)
        val φa = Math.toRadians(a.latitude)
        val φb = Math.toRadians(b.latitude)
        val aHarv = sin(Δφ/2).let { it*it } +
                cos(φa)*cos(φb)*sin(Δλ/2).let { it*it }
        val cHarv = 2 * atan2(sqrt(aHarv), sqrt(1-aHarv))
        val meters = R * cHarv

        // 40 km/h → m/s
        val Vmps = 11.1
        // At 11.1 m/s, points 111 m apart give a 10 s delay.
        val seconds = meters / Vmps

        // The delay is truncated to whole milliseconds, and all steps share one Timer.
        stepTimer.schedule(
            StepTimerTask(idx, onTick, coords, 0),
            (seconds * 1000).toLong()
        )
    }

    /**
     * Animates the map camera to [target], facing along the last of the given [steps].
     *
     * @param map The map to animate.
     * @param target The camera target.
     * @param zoom The camera zoom.
     * @param animationDuration The animation duration in milliseconds.
     * @param steps The steps of the route.
     * @param onFinished Called after the animation.
     */
    suspend fun animateAlongSteps(
        map: GoogleMapWrapper,
        target: LatLng,
        zoom: Float,
        animationDuration: Int,
        steps: List<StepResponse>?,
        onFinished: StateUpdateAction
    ) {
        // With no steps, nothing is animated and onFinished is not called.
        if (steps.isNullOrEmpty()) return

        // 1) grab start and end coords of the step
        val firstStep = steps.last()
        val start = firstStep.startLocation?.toLatLng()
        val end = firstStep.endLocation?.toLatLng()
        if (start == null || end == null) return

        // 2) compute bearing
        val bearing = NavigationCamera.bearingBetween(start, end)

        // 3) build a one-shot camera update
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(target)
                .bearing(bearing)
                .zoom(zoom)
                .tilt(30f)
                .build()
        )
        map.animateCamera(
            cameraUpdate = cameraUpdate,
            durationMs = animationDuration
        )

        // 4) notify the caller
        onFinished.invoke()
    }
}
