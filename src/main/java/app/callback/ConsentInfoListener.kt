package app.callback

import android.app.Activity
import app.consentdata.ConsentRecord
import app.flags.ConsentFlags
import app.version.AppVersionProvider
import com.bumptech.glide.c_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import serialization.MeasurementUnitSerializer

/**
 * Once the consent information is up to date, shows the consent form if one is required. When it
 * is closed, the consent is recorded for this app version (or the form error is reported through
 * onError), and onConsentReady runs unless another consent path already ran it.
 */
class ConsentInfoListener(
    private val activity: Activity,
    private val onError: (Any?) -> Any?,
    private val onConsentReady: () -> Unit,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                onError(mapOf("errorCode" to formError.errorCode, "message" to formError.message))
            } else {
                val record = ConsentRecord(AppVersionProvider.version())
                c_2.N("kUserConsent", MeasurementUnitSerializer.json.encodeToString(ConsentRecord.serializer(), record))
            }
            if (!ConsentFlags.shown.getAndSet(true)) {
                onConsentReady()
            }
        }
    }
}
