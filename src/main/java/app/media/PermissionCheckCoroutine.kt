/*
 * Waits 500 ms. It then requests the permission array unless permissionState or micState is true,
 * and requests CALL_PHONE unless locationState or the call flag is true.
 */
package app.media

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PermissionCheckCoroutine(
    permissionState: MutableState<Boolean>,
    micState: MutableState<Boolean>,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissions: Array<String>,
    locationState: MutableState<Boolean>,
    isPhoneCallPermission: MutableState<Boolean>,
    callLauncher: ActivityResultLauncher<String>
) {
    delay(500)
    if (!permissionState.value && !micState.value) {
        permissionLauncher.launch(permissions)
        // The flag is set at launch rather than on the result, so a later run of this coroutine
        // won't launch the request again.
        micState.value = true
    }
    if (!locationState.value && !isPhoneCallPermission.value) {
        callLauncher.launch(Manifest.permission.CALL_PHONE)
        isPhoneCallPermission.value = true
    }
}
