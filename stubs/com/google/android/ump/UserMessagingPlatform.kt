// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), which no
// registry serves: there is no consent service, so an update always succeeds and the consent status is
// kept in the app's own SharedPreferences. A form is required only where the user's region (kept there
// too, key "geography": ConsentDebugSettings.DebugGeography values) is the EEA; the form is a plain
// dialog that records the user's choice.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformationImpl(context.applicationContext ?: context)

    /** Shows the form when consent is required; else the listener is told at once (on the main thread) that nothing was shown. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post {
            if (getConsentInformation(activity).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                showForm(activity, listener)
            } else {
                listener.onConsentFormDismissed(null)
            }
        }
    }

    /** Shows the form again where privacy options are required; else it closes at once. */
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post {
            if (getConsentInformation(activity).getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                showForm(activity, listener)
            } else {
                listener.onConsentFormDismissed(null)
            }
        }
    }

    /** The form: either choice obtains consent (the user has answered) and closes it. */
    private fun showForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val prefs = activity.getSharedPreferences(ConsentInformationImpl.PREFS, Context.MODE_PRIVATE)
        val answer = { personalised: Boolean ->
            prefs.edit().putInt(ConsentInformationImpl.KEY, ConsentInformation.ConsentStatus.OBTAINED)
                .putBoolean(ConsentInformationImpl.CHOICE_KEY, personalised).apply()
            listener.onConsentFormDismissed(null)
        }
        AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("This app and its partners use your data to show personalised ads.")
            .setPositiveButton("Consent") { _, _ -> answer(true) }
            .setNegativeButton("Do not consent") { _, _ -> answer(false) }
            .setCancelable(false)
            .show()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: OnConsentInfoUpdateFailureListener,
    )

    fun canRequestAds(): Boolean

    fun getConsentStatus(): Int

    fun reset()

    /** Whether the app must offer a privacy options entry; unknown until an update has answered. */
    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }
}

private class ConsentInformationImpl(context: Context) : ConsentInformation {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The update answers later, on the main thread, as the SDK does: only then is the status
     * known. Outside the EEA consent is not required; in it, it is until the form obtains it, and
     * privacy options are required.
     */
    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        Handler(Looper.getMainLooper()).post {
            val eea = prefs.getInt(GEOGRAPHY_KEY, 0) == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
            val status = when {
                !eea -> ConsentInformation.ConsentStatus.NOT_REQUIRED
                getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED -> ConsentInformation.ConsentStatus.OBTAINED
                else -> ConsentInformation.ConsentStatus.REQUIRED
            }
            val privacy = if (eea) ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            else ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
            prefs.edit().putInt(KEY, status).putString(PRIVACY_KEY, privacy.name).apply()
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess()
        }
    }

    override fun canRequestAds(): Boolean = getConsentStatus().let {
        it == ConsentInformation.ConsentStatus.NOT_REQUIRED || it == ConsentInformation.ConsentStatus.OBTAINED
    }

    override fun getConsentStatus(): Int = prefs.getInt(KEY, ConsentInformation.ConsentStatus.UNKNOWN)

    override fun reset() {
        prefs.edit().remove(KEY).remove(PRIVACY_KEY).apply()
    }

    override fun getPrivacyOptionsRequirementStatus() = ConsentInformation.PrivacyOptionsRequirementStatus.valueOf(
        prefs.getString(PRIVACY_KEY, null) ?: ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN.name
    )

    companion object {
        const val PREFS = "ump_consent_state"
        const val KEY = "consent_status"
        const val PRIVACY_KEY = "privacy_options_requirement"
        const val GEOGRAPHY_KEY = "geography"
        const val CHOICE_KEY = "personalised_ads"
    }
}

class ConsentRequestParameters private constructor(builder: Builder) {
    val consentDebugSettings: ConsentDebugSettings? = builder.debugSettings

    class Builder {
        internal var debugSettings: ConsentDebugSettings? = null

        fun setConsentDebugSettings(settings: ConsentDebugSettings?): Builder {
            debugSettings = settings
            return this
        }

        fun build() = ConsentRequestParameters(this)
    }
}

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {

    class Builder(context: Context) {
        private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val testDeviceHashedIds = ArrayList<String>()

        fun setDebugGeography(geography: Int): Builder {
            debugGeography = geography
            return this
        }

        fun addTestDeviceHashedId(hashedId: String): Builder {
            testDeviceHashedIds.add(hashedId)
            return this
        }

        fun build() = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }
}
