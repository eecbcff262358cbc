package app.car.report

import android.content.Context
import android.net.Uri
import app.actions.ActionThunk

/** Event emitted to begin uploading photos and writing the report to the backend. */
class SubmitReportAction(
    val context: Context,
    val make: String,
    val vin: String,
    val email: String,
    val name: String,
    val description: String,
    val photos: List<Uri>,
    val callback: ActionThunk,
) : AnalyticsEvent()
