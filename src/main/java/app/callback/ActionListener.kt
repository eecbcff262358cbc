package app.callback

import app.flags.ConsentFlags
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Listener picked by kind. Kind 24 is told that the consent information could not be updated: the
 * error goes to first (a reporter taking a map) and second (the next start-up step) runs unless
 * another consent path already ran it.
 */
class ActionListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (first as (Any?) -> Any?).invoke(mapOf("errorCode" to formError.errorCode, "message" to formError.message))
        if (!ConsentFlags.shown.getAndSet(true)) {
            (second as () -> Any?).invoke()
        }
    }
}
