// Parts of CarSettingsContent.kt moved aside until their parts are in the build (the connected car
// item of car management; the report's camera item and its permission dialogs); not compiled.
// ---- from CarSettingsContent.kt imports
import androidx.activity.compose.ManagedActivityResultLauncher
// ---- from CarSettingsContent.kt imports
import androidx.compose.foundation.background
// ---- from CarSettingsContent.kt imports
import androidx.compose.foundation.layout.size
// ---- from CarSettingsContent.kt imports
import androidx.compose.foundation.lazy.LazyItemScope
// ---- from CarSettingsContent.kt imports
import androidx.compose.ui.draw.clip
// ---- from CarSettingsContent.kt imports
import androidx.compose.ui.graphics.Shape
// ---- from CarSettingsContent.kt imports
import androidx.compose.ui.input.pointer.pointerInput
// ---- from CarSettingsContent.kt imports
import app.settings.components.ConnectedCarItem
// ---- from CarSettingsContent.kt imports
import app.ui.appsettings.OpenSettingsDialog
// ---- from CarSettingsContent.kt imports
import app.ui.image.StoredImage
// ---- from CarSettingsContent.kt imports
import app.ui.permission.ConfirmDialog
// ---- from CarSettingsContent.kt imports
import app.ui.theme.AppColors
// ---- from CarSettingsContent.kt, the end of CarSettingsContent's Box

        // This gets the same scrollState that drives the column.
        ConnectedCarItem(navController, scrollState)
// ---- from CarSettingsContent.kt, the end of CarSettingsContent

    // The else-if gives the permission dialog precedence. The settings dialog shows only while the
    // permission dialog is hidden.
    if (showPermissionDialog.value) {
        ConfirmDialog(
            { granted -> onPermissionResult(context, granted, showSettingsDialog, showPermissionDialog) },
            { showPermissionDialog.value = false }
        )
    } else if (showSettingsDialog.value) {
        OpenSettingsDialog(
            { openAppSettings(context, showSettingsDialog) },
            { showSettingsDialog.value = false }
        )
    }
// ---- from CarSettingsContent.kt, the end of the file

@Composable
fun LazyItemScope.CameraItem(
    shape: Shape,
    onClick: () -> Unit,
    context: Context,
    showPermissionDialog: MutableState<Boolean>,
    cameraLauncher: ManagedActivityResultLauncher<*, *>,
    galleryLauncher: ManagedActivityResultLauncher<*, *>
) {
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(shape)
            .background(AppColors.CardBackground, shape)
            .pointerInput(Unit) {
                handleCameraTap(onClick, context, showPermissionDialog, cameraLauncher, galleryLauncher)
            },
        contentAlignment = Alignment.Center
    ) {
        StoredImage(
            "file:///android_asset/icons/ic_camera_filled.webp",
            Modifier
                .size(24.dp)
                .align(Alignment.Center),
            null
        )
    }
}
