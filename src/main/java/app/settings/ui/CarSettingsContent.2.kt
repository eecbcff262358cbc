// Parts of CarSettingsContent.kt moved aside until their parts are in the build (the connected car
// item of car management; the report's camera permission dialogs); not compiled.
// ---- from CarSettingsContent.kt imports
import app.settings.components.ConnectedCarItem
// ---- from CarSettingsContent.kt imports
import app.ui.appsettings.OpenSettingsDialog
// ---- from CarSettingsContent.kt imports
import app.ui.permission.ConfirmDialog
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
