/*
 * Uploads each selected photo to Firebase Storage under Report/<email>, collects device and app
 * details, then starts a Firestore report write and fires the callback. Loading is shown through
 * appEvents at the start and hidden at the end. Uploads run one after another. A failed upload is
 * logged and skipped, so the report can list fewer URLs than photos.
 */
package app.car.report

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.actions.ActionThunk
import app.base.HideLoadingBlock
import app.base.ShowLoadingBlock
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.UUID

/** Uploads selected photos to Firebase Storage before reporting the issue. */
class UploadPhotosCoroutine(
    val viewModel: SettingsViewModel,
    val photos: List<Uri>,
    val email: String,
    val context: Context,
    val make: String,
    val vin: String,
    val name: String,
    val description: String,
    val callback: ActionThunk,
) {
    /** Uploads all selected photos, creates the report, and invokes the completion callback. */
    suspend operator fun invoke() {
        val events = viewModel.appEvents
        events.e.launch(block = ShowLoadingBlock(events, null, null))
        val photoUrls = mutableListOf<String>()
        if (photos.isNotEmpty()) {
            val storageRef =
                FirebaseStorage.getInstance(FirebaseApp.getInstance()).reference.child("Report").child(email)
            photos.forEach {
                // The name joins the VIN, epoch seconds and a random UUID, so two photos taken in
                // the same second still get distinct names.
                val fileName = "${vin}_${System.currentTimeMillis() / 1000}_${UUID.randomUUID()}"
                val uploadTask = storageRef.child("$fileName.jpg").putFile(it)
                try {
                    // The upload finishes before its download URL is requested. A failure in
                    // either step drops only this photo.
                    val result = uploadTask.await()
                    val url = result.storage.downloadUrl.await()
                    println("Download URL: $url")
                    photoUrls.add(url.toString())
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        val smallestWidth = context.resources.configuration.smallestScreenWidthDp
        // 600 dp is the cutoff: a smallest width of 599 gives Phone, and 600 gives Tablet.
        val deviceType = when {
            smallestWidth < 600 -> "Phone"
            smallestWidth >= 600 -> "Tablet"
            else -> "Unknown"
        }
        // A missing package and a null versionName both end up as Unknown.
        val appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (_: PackageManager.NameNotFoundException) {
            "Unknown"
        } ?: "Unknown"
        val device = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER

        val appName = context.packageManager.getApplicationLabel(
            context.packageManager.getApplicationInfo(context.packageName, 0)
        ).toString()
        val deviceInfo = mapOf(
            "name" to appName,
            "deviceType" to deviceType,
            "appVersion" to appVersion,
            "buildVersion" to "20",
            "model" to device,
            "osVersion" to osVersion,
            "brand" to brand,
            "manufacturer" to manufacturer
        )

        // A failed permission fetch becomes an empty string, and the report is still written.
        val permission = viewModel.carRepository.fetchPermissions().getOrDefault("")
        // This launch is not joined. Hiding loading and the callback can therefore run before the
        // Firestore write is issued.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            WriteReportCoroutine(
                viewModel,
                deviceInfo,
                make,
                description,
                permission,
                photoUrls,
                email,
                name,
                vin
            ).invoke(this)
        }
        events.e.launch(block = HideLoadingBlock(events, null))
        // The callback runs in a new Main-dispatcher scope that is separate from viewModelScope.
        CoroutineScope(Dispatchers.Main).launch(block = CallbackBlock(callback, null))
    }
}
