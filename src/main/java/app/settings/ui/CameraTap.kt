package app.settings.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.ContextCompat

/**
 * The report's camera item, tapped: with a camera on the device it takes a photo (cameraLauncher), its
 * permission asked first through showPermissionDialog; without one it picks an image (galleryLauncher).
 */
@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.handleCameraTap(
    onClick: () -> Unit,
    context: Context,
    showPermissionDialog: MutableState<Boolean>,
    cameraLauncher: ManagedActivityResultLauncher<*, *>,
    galleryLauncher: ManagedActivityResultLauncher<*, *>,
) = detectTapGestures {
    onClick()
    when {
        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ->
            (galleryLauncher as ManagedActivityResultLauncher<String, *>).launch("image/*")
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ->
            (cameraLauncher as ManagedActivityResultLauncher<Void?, *>).launch(null)
        else -> showPermissionDialog.value = true
    }
}
