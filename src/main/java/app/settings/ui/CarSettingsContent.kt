/*
 * Renders the car settings page inside a full-screen box inset from the status and navigation
 * bars. A scrolling column holds the header, a row naming the current measurement unit and one
 * CarSettingSection per entry of sections. The unit is decoded from the stored "kSystemUnit"
 * preference, or comes from remote config when that string is empty. Tapping the row opens unit
 * settings. CameraItem draws a 100 dp camera tile clipped to the given shape, and its taps go to
 * handleCameraTap together with both launchers.
 */
package app.settings.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.core.json.appJson
import app.core.prefs.getStringPref
import app.settings.components.CarSettingSection
import app.settings.components.RowInfo
import app.settings.components.SettingsHeader
import app.settings.components.VerticalSpacer
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.image.StoredImage
import app.ui.theme.AppColors

@Composable
fun CarSettingsContent(
    context: Context,
    scrollState: ScrollState,
    navController: NavHostController,
    sections: State<List<SettingsSection>>,
    showPermissionDialog: MutableState<Boolean>,
    showSettingsDialog: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Padding comes before verticalScroll, so the 20 dp side margins stay fixed while the
        // content scrolls between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .verticalScroll(scrollState)
        ) {
            SettingsHeader(navController)
            VerticalSpacer(24.dp)

            val title = stringResource(2131952392)
            // The preference must not be null, because the !! throws during composition, while an
            // empty string falls through to remote config. Nothing here is remembered, so both
            // sources are read again on every recomposition.
            val units = getStringPref("kSystemUnit")!!
            // Without a stored unit the remote-config default decides (0 = metric).
            val unit = if (units.isEmpty()) {
                // The double is truncated, so 0.4 counts as 0 and gives METRIC, while 1.0 or 2.0
                // gives IMPERIAL.
                if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0) {
                    CarMeasurementUnit.METRIC
                } else {
                    CarMeasurementUnit.IMPERIAL
                }
            } else {
                // A non-empty value must be JSON that the CarMeasurementUnit serializer accepts;
                // any other text makes decodeFromString throw.
                appJson.decodeFromString(CarMeasurementUnit.serializer(), units)
            }
            val des = unit.des

            RowInfo(
                title,
                des,
                { navController.navigateToUnitSettings() }
            )

            // Reading sections.value here subscribes this composable, so a new list redraws all
            // sections, and each one is followed by a 24 dp gap.
            for (section in sections.value) {
                CarSettingSection(section)
                VerticalSpacer(24.dp)
            }
        }
    }

}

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
