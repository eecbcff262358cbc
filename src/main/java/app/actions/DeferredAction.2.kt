// Parts of DeferredAction.kt moved aside until their parts are in the build; not compiled.
// ---- from DeferredAction.kt near line 11
import app.assistant.AssistantViewModel
import app.assistant.SpeechToText
import app.carui.StateSetter
import app.car.report.SettingsViewModel
import app.content.ScrollBackJob
// ---- from DeferredAction.kt near line 17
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
// ---- from DeferredAction.kt near line 30
import app.vehicle.RemoveFakeCar
import app.vehicle.VehicleViewModel
// ---- from DeferredAction.kt near line 34
import com.google.android.gms.maps.model.LatLng
// ---- from DeferredAction.kt near line 36
import key.connect.car.remote.core.domain.entity.PelteLixEntity
// ---- from DeferredAction.kt near line 62
            0 -> {
                (first as () -> Any?).invoke()
                // The callback in first runs before the RemoveFakeCar event is sent.
                val vehicleViewModel = second as VehicleViewModel
                // With a null entity, RemoveFakeCar gets null for both id and isFakeCar.
                val pelteLix = third as PelteLixEntity?
                vehicleViewModel.onEvent(
                    RemoveFakeCar(
                        pelteLix?.id,
                        pelteLix?.isFakeCar
                    )
                )
            }

            /**
             * Unlike the other kinds, this one returns a value.
             */
            1 -> {
                // For SourceType.Radio the current radio channel is returned; for any other
                // source, the selected media is returned.
                return if ((first as MutableState<*>).value as SourceType == SourceType.Radio) (second as MutableState<RadioUiState>).value.currentRadioChannelModel else (third as MutableState<MediaUiState>).value.selectedMedia
            }

            2 -> {
                val contentSpec = second as J.d_2
                // Exactly one path runs: a nonzero j() launches ScrollBackJob in the scope, and
                // zero invokes the callback.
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
                // An empty string skips all three steps.
                if (barcodeText.value != "") {
                    // The value is replaced before either consumer runs, so the callback and
                    // FindMatchContact both receive the result of Me.o_2.c0.
                    barcodeText.value = Me.o_2.c0(1, (barcodeText.value as String?)!!)
                    (second as (Any?) -> Any?).invoke(barcodeText.value)
                    (third as PlayerViewModel3).onEvent(FindMatchContact(barcodeText.value as String?))
                }
            }

            4 -> {
                val tapCount = first as ParcelableSnapshotMutableIntState
                // Each call adds one to the counter, so the ninth tap leaves 9 and nothing else
                // happens.
                tapCount.intValue = tapCount.intValue + 1

                // Ten taps toggle the hidden option and reset the counter.
                if (tapCount.intValue == 10) {
                    println("Action triggered after 10 taps!")

                    // The tenth tap flips the boolean, for example from false to true.
                    val isListOpen = second as MutableState<Any?>
                    isListOpen.value = !(isListOpen.value as Boolean)

                    val context = third as Context
                    // HiddenToggleJob receives the same state object that was just flipped, and it
                    // runs on Main.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = HiddenToggleJob(context, isListOpen, null)
                    )
                    // Resetting to 0 means the next toggle needs another ten taps.
                    tapCount.intValue = 0
                }
            }
            5 -> {
                // A null LatLng means no location is known, so the user is shown a message instead
                // of a command.
                val latLng = first as LatLng?
                if (latLng == null) {
                    val context = second as Context
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(key.connect.car.remote.R.string.turn_on_location), 0).show()
                } else {
                    (third as (Any?) -> Any?).invoke(MyLocationCommand(false))
                }
            }
// ---- from DeferredAction.kt near line 150
            8->{
                (first as SettingsViewModel).repository.save(second as String, third as String)
            }
// ---- from DeferredAction.kt near line 223
            11->{
                // Any mode other than Default invokes first; Default invokes third.
                if ((second as R.f0_2).d() != app.swipe.I_2.Default) {
                    (first as () -> Any?).invoke()
                } else {
                    (third as () -> Any?).invoke()
                }
            }
            12 ->{
            val isListening = first as MutableState<Any?>
                // Speech recognition starts only from ReadyState; any other state ignores the tap.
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
