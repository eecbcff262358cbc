/*
 * Function object run with a DisposableEffectScope. It builds a LifecycleStateObserver from the
 * held scope, view model, permission flags and launchers, and stores it in stateRef. It then
 * registers the observer on the lifecycle and returns an ObserverRemover that holds the same
 * stateRef and lifecycle, so the returned object can reach the exact instance that was registered.
 */
package app.media

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class EffectDisposer(
    private val stateRef: Ref.ObjectRef<Any?>,
    private val lifecycleOwner: Lifecycle,
    private val scope: CoroutineScope,
    private val mediaController: PlayerViewModel2,
    private val permissionState: MutableState<Boolean>,
    private val callState: MutableState<Boolean>,
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val permissions: Array<String>,
    private val locationState: MutableState<Boolean>,
    private val micState: MutableState<Boolean>,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
) : (Any?) -> Any {
    override fun invoke(disposable: Any?) : Any{
        // Throws ClassCastException when invoked with anything but a DisposableEffectScope.
        disposable as DisposableEffectScope
        val observer = LifecycleStateObserver(
            retaints = scope,
            mediaController = mediaController,
            onPermissionsRequired = permissionState,
            isCallPermissionGranted = callState,
            permissionLauncher = launcher,
            permissions = permissions,
            isLocationPermission = locationState,
            isMicPermission = micState,
            settingsLauncher = settingsLauncher,
        )
        // Set before addObserver so the reference already holds the observer when lifecycle
        // callbacks begin.
        stateRef.element = observer
        lifecycleOwner.addObserver(observer)
        return ObserverRemover(
            stateRef,
            lifecycleOwner,
            0,
        )
    }
}
