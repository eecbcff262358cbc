package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * When the privacy options form closes: a form error goes to onError as event parameters, and
 * onResult is told whether the form closed without error.
 */
class ConsentCallback(
    private val onError: (Any?) -> Any?,
    private val onResult: (Any?) -> Any?,
    private val kind: Int,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            onError(mapOf("errorCode" to formError.errorCode, "message" to formError.message))
        }
        onResult(formError == null)
    }
}
