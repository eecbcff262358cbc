/*
 * Packs three untyped slots and a case number into a no-argument function object, so an action can
 * be built now and run later. When invoked, the case number picks one branch, which casts the
 * slots to the types it needs. A slot of the wrong type therefore throws ClassCastException at run
 * time, not at construction. Branches 7 and 9 build a route string with a JSON argument and hand
 * it to a slot's k, while 6 and 10 act on a Context.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import app.account.auth.PelteLixManager
import analytics.AnalyticsLogger
import analytics.AnalyticRequest
import sydelia.SydeLiaArgs
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import timber.log.Timber
// Case 7
import app.instructions.InstructionDetailRoute
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import s3.k

class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Takes the function first and second before it, then reorders them so each value lands in the
     * same field the primary constructor fills.
     */
    constructor(second: Any?, first: () -> Any?, third: Any?, caseId: Int) :
        this(first as Any?, second, third, caseId)

    override operator fun invoke(): Any? {
        when (caseId) {
            6->{
                val context = first as Context
                // Launches the launcher held in second with the string array in third only when
                // the check returns 0; any other result shows a toast instead.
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
                // Only this exact title does anything; any other title leaves the branch without
                // effect.
                if ((first as InstructionDetailRoute).title == "How to create an account for vehicle") {
                    val parameter =
                        "file:///android_asset/html/" + (third as String).lowercase(
                            Locale.ROOT
                        ).replace(" ", "_", false) + ".html"
                    // The path is encoded as a JSON string and then URI-encoded, so its slashes
                    // and quotes survive as one query value of the route.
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
            // Back from DeferredAction.2.kt
            9->{
                (first as MutableState<Any?>).value = false
                val car = (second as PelteLixManager).getSelectedVehicle()
                var make = car?.make
                // A missing vehicle and a missing make both end as an empty make, which skips the
                // route below.
                if (car == null || make == null) {
                    make = ""
                }

                if (make != "") {
                    // Spaces in the make become underscores, so "Land Rover" is sent as
                    // Land_Rover; the second argument is always false here.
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
            // second must be a non-null MutableIntState; a null one throws at the !! check before
            // either path runs.
            10->{
                // Below three stars the callback runs; otherwise the store page opens.
                val counter = second as MutableIntState?
                if (counter!!.intValue < 3) {
                    (first as () -> Any?).invoke()
                } else {
                    val context = third as Context
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=key.connect.car.remote")
                    )
                    intent.setFlags(268435456)
                    ContextCompat.startActivity(context, intent, null)
                }

                // Logged after either path, so a count of 4 records source_name rate_4_stars.
                AnalyticsLogger.logEvent(AnalyticRequest("intro_rating", linkedMapOf(
                    "source_name" to "rate_${counter.intValue}_stars"
                )))
            }
        }
        return Unit
    }
}
