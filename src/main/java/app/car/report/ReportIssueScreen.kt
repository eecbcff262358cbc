/*
 * Keeps the report's five text fields and its photo Uris in remembered Compose state, and on Send
 * packs them into a SubmitReportAction for SettingsViewModel. Photos arrive through three
 * launchers: the gallery adds the picked Uri, the camera preview is first saved to a cache file,
 * and the permission request starts the camera only when it is granted. CameraItem gets the
 * showPermissionDialog flag and the launchers; setting that flag is what starts the permission
 * request.
 */
package app.car.report

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.actions.ActionThunk
import app.settings.ui.CameraItem
import app.support.AsyncImage
import java.io.File
import org.koin.androidx.compose.koinViewModel

/**
 * The report an issue route's screen (report_issue_screen): the car's make and VIN, the user's email,
 * name and description, the photos (the camera item adds one) and Send, which hands the report to the
 * settings view model; once it is handed on, ActionThunk kind 8 shows "Sent" and goes back.
 */
@Composable
fun ReportIssueScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: SettingsViewModel = koinViewModel()
    // Holds one state per field in the label order below (make, VIN, email, name, description);
    // the destructuring on Send relies on that same order of five.
    val fields = remember { List(5) { mutableStateOf("") } }
    // A snapshot list, so each added photo recomposes the row of thumbnails.
    val photos = remember { mutableStateListOf<Uri>() }
    val showPermissionDialog = remember { mutableStateOf(false) }
    // A cancelled pick gives a null Uri, which adds nothing.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) photos.add(uri)
    }
    // A photo taken is kept in the cache as a JPEG and added by its file Uri.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            // The millisecond timestamp gives each shot its own file name, so a later photo does
            // not overwrite an earlier one.
            val file = File(context.cacheDir, "report_${System.currentTimeMillis()}.jpg")
            // Quality 90 is on the 0 to 100 JPEG scale; use closes the stream even if compress
            // throws.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            photos.add(Uri.fromFile(file))
        }
    }
    // A refusal leaves the photos unchanged.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) cameraLauncher.launch(null)
    }
    // The effect clears the flag before asking, so it leaves composition on the next pass. A later
    // tap that sets the flag again brings the effect back and asks again.
    if (showPermissionDialog.value) {
        LaunchedEffect(Unit) {
            showPermissionDialog.value = false
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    Column(
        Modifier.fillMaxSize().background(Color.Black).statusBarsPadding().navigationBarsPadding()
            .padding(20.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Report an issue", color = Color.White, fontSize = 22.sp)
        listOf("Car make", "VIN", "Email", "Name", "Description").forEachIndexed { index, label ->
            OutlinedTextField(
                fields[index].value, { fields[index].value = it }, Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.White), label = { Text(label) },
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The thumbnails come first, and the camera item is always the last entry.
            items(photos) { AsyncImage(it, Modifier.size(100.dp)) }
            item {
                CameraItem(RoundedCornerShape(12.dp), {}, context, showPermissionDialog, cameraLauncher, galleryLauncher)
            }
        }
        Button({
            // Reads exactly five values, as they stand at the moment of the tap.
            val (make, vin, email, name, description) = fields.map { it.value }
            // photos.toList() hands over a copy, so photos added after Send do not change the
            // submitted report.
            viewModel.onAction(
                SubmitReportAction(context, make, vin, email, name, description, photos.toList(), ActionThunk(8, context, navController))
            )
        }, Modifier.fillMaxWidth()) { Text("Send") }
    }
}
