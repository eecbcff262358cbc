/*
 * Wraps a camera update as a suspend function of a coroutine scope that animates the map camera to
 * it over 300 milliseconds.
 */
package app.carscreen

import com.google.android.gms.maps.CameraUpdate
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class CameraAnimationJob(
    private val cameraPositionState: CameraPositionState,
    private val update: CameraUpdate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cameraPositionState.animate(update, 300)
    }
}
