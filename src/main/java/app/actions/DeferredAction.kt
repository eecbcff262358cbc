package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.core.content.ContextCompat
import app.assistant.AssistantViewModel
import app.assistant.SpeechToText
import app.carui.StateSetter
import app.car.report.SettingsViewModel
import app.content.ScrollBackJob
import app.account.auth.PelteLixManager
import app.instructions.InstructionDetailRoute
import app.logging.ErrorReporter
import app.map.HiddenToggleJob
import app.map.MyLocationCommand
import app.media.FindMatchContact
import app.media.MediaUiState
import app.media.PlayerViewModel3
import app.media.RadioUiState
import app.media.SourceType
import app.serialization.MeasurementUnitSerializer
import app.sheet.StateResetJob
import app.speech.ReadyState
import app.tracking.AnalyticsLogger
import app.vehicle.RemoveFakeCar
import app.vehicle.VehicleViewModel
import analytics.AnalyticRequest
import sydelia.SydeLiaArgs
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import timber.log.Timber

/**
 * A no-argument action whose three slots are cast according to caseId, with each case expecting
 * its own types. Returns Unit except in case 1.
 */
class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Parameter order puts second ahead of first; the lambda argument is still stored in first.
     */
    constructor(second: Any?, first: () -> Any?, third: Any?, caseId: Int) :
        this(first as Any?, second, third, caseId)

    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (first as () -> Any?).invoke()
                val vehicleViewModel = second as VehicleViewModel
                val pelteLix = third as PelteLixEntity?
                vehicleViewModel.onEvent(
                    RemoveFakeCar(
                        pelteLix?.id,
                        pelteLix?.isFakeCar
                    )
                )
            }

            1 -> {
                // Returns the radio channel when the source is Radio, otherwise the selected
                // media.
                return if ((first as MutableState<*>).value as SourceType == SourceType.Radio) (second as MutableState<RadioUiState>).value.currentRadioChannelModel else (third as MutableState<MediaUiState>).value.selectedMedia
            }

            2 -> {
                val contentSpec = second as J.d_2
                if (contentSpec.j() != 0) {
                    (third as CoroutineScope).launch(
                        block = ScrollBackJob(
                            contentSpec,
                            null
                        )
                    )
                } else {
                    (first as () -> Any?).invoke()
                }
            }

            3 -> {
                val barcodeText = first as MutableState<Any?>
                // Empty text does nothing. The text is rewritten first, so the callback and the
                // contact search both see the rewritten value.
                if (barcodeText.value != "") {
                    barcodeText.value = Me.o_2.c0(1, (barcodeText.value as String?)!!)
                    (second as (Any?) -> Any?).invoke(barcodeText.value)
                    (third as PlayerViewModel3).onEvent(FindMatchContact(barcodeText.value as String?))
                }
            }

            4 -> {
                val tapCount = first as ParcelableSnapshotMutableIntState
                // Counts before the check, so the tenth tap itself triggers.
                tapCount.intValue = tapCount.intValue + 1

                // Ten taps toggle the hidden option and reset the counter.
                if (tapCount.intValue == 10) {
                    println("Action triggered after 10 taps!")

                    val isListOpen = second as MutableState<Any?>
                    isListOpen.value = !(isListOpen.value as Boolean)

                    val context = third as Context
                    // A fresh Main scope is not cancelled with any caller's scope.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = HiddenToggleJob(context, isListOpen, null)
                    )
                    // Reset so the next toggle needs another ten taps.
                    tapCount.intValue = 0
                }
            }
            5 -> {
                val latLng = first as LatLng?
                if (latLng == null) {
                    val context = second as Context
                    // Without a location only a short toast appears; no command is sent.
                    Toast.makeText(context, context.getString(key.connect.car.remote.R.string.turn_on_location), 0).show()
                } else {
                    (third as (Any?) -> Any?).invoke(MyLocationCommand(false))
                }
            }
            6->{
                val context = first as Context
                // 0 is PackageManager.PERMISSION_GRANTED; the launcher is only started once fine
                // location is granted.
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == 0
                ) {
                    (second as ActivityResultLauncher<Array<String>>).launch(third as Array<String>)
                } else {
                    Toast.makeText(context, "Please grant location permission", 0).show()
                }
            }
            7->{
                if ((first as InstructionDetailRoute).title == "How to create an account for vehicle") {
                    val parameter =
                        "file:///android_asset/html/" + (third as String).lowercase(
                            Locale.ROOT
                        ).replace(" ", "_", false) + ".html"
                    // The path is JSON-encoded, then URI-encoded, so quotes and slashes survive as
                    // one query argument.
                    val json = MeasurementUnitSerializer.json

                    Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.report()
                    (second as s3.z_2).k(
                        "instruction_guide_screen?parametersArg=" +
                            Uri.encode(json.encodeToString(String.serializer(), parameter)),
                        null
                    )
                }
            }
            8->{
                (first as SettingsViewModel).repository.save(second as String, third as String)
            }
            9->{
                (first as MutableState<Any?>).value = false
                val car = (second as PelteLixManager).getSelectedVehicle()
                var make = car?.make
                if (car == null || make == null) {
                    make = ""
                }

                // A missing car or make leaves make empty and skips navigation. Example: "Land
                // Rover" is sent as "Land_Rover".
                if (make != "") {
                    val args = SydeLiaArgs(
                        make.replace(" ", "_", false),
                        false
                    )
                    val json = MeasurementUnitSerializer.json

                    Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.report()
                    (third as s3.z_2).k(
                        "car_management_screen?parametersArg=" +
                            Uri.encode(
                                json.encodeToString(SydeLiaArgs.serializer(), args)
                            ),
                        null
                    )
                }
            }
            10->{
                // Below three stars the callback runs; otherwise the store page opens.
                val counter = second as ParcelableSnapshotMutableIntState?
                if (counter!!.intValue < 3) {
                    (first as () -> Any?).invoke()
                } else {
                    val context = third as Context
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=key.connect.car.remote")
                    )
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when context is not an
                    // Activity.
                    intent.setFlags(268435456)
                    ContextCompat.startActivity(context, intent, null)
                }

                // Logged in both branches; counter must be non-null, as checked above. Example: 4
                // gives source_name "rate_4_stars".
                AnalyticsLogger.logEvent(AnalyticRequest("intro_rating", linkedMapOf(
                    "source_name" to "rate_${counter.intValue}_stars"
                )))
            }
            11->{
                if ((second as R.f0_2).d() != app.swipe.I_2.Default) {
                    (first as () -> Any?).invoke()
                } else {
                    (third as () -> Any?).invoke()
                }
            }
            12 ->{
            val isListening = first as MutableState<Any?>
                // Speech-to-text starts only while isListening holds ReadyState; any other state
                // ignores the call.
                if (isListening.value is ReadyState) {
                    (second as AssistantViewModel).onEvent(
                        SpeechToText(
                            third as Context,
                            StateSetter(isListening, 13)
                        )
                    )
                }
            }
            else -> {
                (first as CoroutineScope).launch(
                    block = StateResetJob(
                        second as W.o1_2,
                        null
                    )
                )
                (third as MutableState<Any?>).value = null
            }
        }
        return Unit
    }
}
