/*
 * Builds one flat map describing a report and writes it to Firestore as Report/<reportId>. The map
 * mixes user fields, device info, premium status, the selected vehicle and the stored error types.
 * If a remote support entry's type matches the stored error types, its messages and URL are added;
 * otherwise those fields are empty strings. The write is not awaited, and its success or failure
 * is only logged, tagged with the scope's class name.
 */
package app.car.report

import android.util.Log
import serialization.MeasurementUnitSerializer
import com.bumptech.glide.c_2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.domain.entity.ErrorSupportList
import kotlinx.coroutines.CoroutineScope
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/** Assembles user-supplied photos, metadata, and error information into a Firestore report. */
class WriteReportCoroutine(
    val viewModel: SettingsViewModel,
    val deviceInfo: Map<String, Any?>,
    val carTitle: String,
    val description: String,
    val permission: String,
    val photos: List<String>,
    val userEmail: String,
    val userName: String,
    val vin: String,
) {
    /** Writes the collected report metadata to Firestore. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The empty HashSet is the default, and the !! throws if the lookup returns null.
        val errorTypeSet: Set<String> = c_2.E().getStringSet("kErrorType", HashSet())!!
        val getErrorType = kd.n_2.l1(errorTypeSet)
        val remoteConfig = Firebase.remoteConfig.getString("error_support")
        // Malformed or empty remote JSON yields no support list, and the report is still written.
        val errorSupportList = runCatching {
            MeasurementUnitSerializer.json.decodeFromString(ErrorSupportList.serializer(), remoteConfig).errorSupport
        }.getOrNull()
        val errorSupport = errorSupportList?.firstOrNull { it.type == kd.n_2.Q0(getErrorType) }
        // Epoch seconds plus a UUID keeps ids distinct, and the same id names the Firestore
        // document.
        val reportId = "${System.currentTimeMillis() / 1000}.${UUID.randomUUID()}"
        val vehicleId = viewModel.carRepository.getSelectedVehicle()?.id

        val data = mapOf(
            "appVersion" to deviceInfo["appVersion"],
            "carTitle" to carTitle,
            "description" to description,
            "deviceModel" to "${deviceInfo["manufacturer"]}_${deviceInfo["brand"]}",
            "id" to reportId,
            "isPremium" to viewModel.premiumStore.state.isPremium,
            "last_update" to System.currentTimeMillis() / 1000,
            "osVersion" to deviceInfo["osVersion"],
            "permission" to permission,
            "photos" to photos,
            "userEmail" to userEmail,
            "userName" to userName,
            "vin" to vin,
            "vehicleId" to vehicleId,
            "country" to Locale.getDefault().country,
            "errorType" to getErrorType.joinToString("|"),
            "messageSupporter" to (errorSupport?.messageForSupporter ?: ""),
            "messageUser" to (errorSupport?.messageForUser ?: ""),
            "supportUrl" to (errorSupport?.urlSupport ?: "")
        )

        // set writes the whole map as this document's contents, replacing any document that
        // already has the id.
        FirebaseFirestore.getInstance()
            .collection("Report")
            .document(reportId)
            .set(data)
            .addOnSuccessListener {
                Log.d(scope.javaClass.simpleName, "Report written: $reportId")
            }
            .addOnFailureListener {
                Log.w(scope.javaClass.simpleName, "Report failed", it)
            }
    }
}
