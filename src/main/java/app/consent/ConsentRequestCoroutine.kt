/*
 * Decides whether stored consent must be reset for the running app version. It then asks the User
 * Messaging Platform for a consent info update with debug settings, and hands the answer to
 * listeners built around an AppInitializer. The answer arrives later through those two listeners.
 * If ads can already be requested and ConsentFlags.shown is not yet set, the ready action also
 * runs at once, without waiting for the answer.
 */
package app.consent

import android.content.Context
import app.callback.ActionListener
import app.callback.ConsentInfoListener
import app.consentdata.ConsentRecord
import app.flags.ConsentFlags
import app.actions.ActionLambda
import serialization.MeasurementUnitSerializer
import app.version.AppVersionProvider
import app.util.ActionButton
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.UserMessagingPlatform
import com.bumptech.glide.c_2

internal class ConsentRequestCoroutine(
    private val initializer: AppInitializer2,
    private val context: Context,
    private val sessionCount: Int,
    private val callback: () -> Unit
) {
    suspend fun run() {
        val existingConsent = c_2.E().getString("kUserConsent", "") ?: ""
        // An empty stored value means there is no consent record, so the version check is skipped.
        // A stored value that is not a valid ConsentRecord makes decodeFromString throw and aborts
        // startup.
        if (existingConsent != "") {
            val json = MeasurementUnitSerializer.json
            val info = json.decodeFromString(ConsentRecord.serializer(), existingConsent)
            val appVersionCode = AppVersionProvider.version()
            val consentVersionCode = info.appVersion
            // Consent is asked again when a version is missing or the app is newer than the stored consent
            val needsReset = if (appVersionCode != "" && consentVersionCode != "") {
                if (appVersionCode != consentVersionCode) {
                    // Versions are compared segment by segment, so "3.1.0" is newer than "3.0.5"
                    // and consent is reset.
                    val appVersionNumber = appVersionCode.split(".").map { it.toIntOrNull() ?: 0 }
                    // Only a positive first differing segment resets. Example: app 3.1 against
                    // stored 3.1.0 pads to 3,1,0 on both sides, so every segment compares equal
                    // and nothing resets. App 3.0 against stored 3.1 gives -1, so a downgrade
                    // keeps consent. A non-numeric segment counts as 0.
                    val consentVersionNumber = consentVersionCode.split(".").map { it.toIntOrNull() ?: 0 }
                    (0 until maxOf(appVersionNumber.size, consentVersionNumber.size))
                        .map { appVersionNumber.getOrElse(it) { 0 }.compareTo(consentVersionNumber.getOrElse(it) { 0 }) }
                        .firstOrNull { it != 0 }?.let { it > 0 } ?: false
                } else {
                    false
                }
            } else {
                true
            }
            if (needsReset) {
                UserMessagingPlatform.getConsentInformation(ActionButton.findActivity(this.context).baseContext).reset()
            }
        }
        val mainActivity = ActionButton.findActivity(this.context)

        val onConsentReady = AppInitializer(this.context, this.initializer, this.sessionCount, this.callback)
        val onSubscribeClick = ActionLambda(26)

        val params = ConsentRequestParameters.Builder().also { builder ->
            val config = ConsentDebugSettings.Builder(mainActivity).let { paramsBuilder ->
                val testDeviceIds = listOf("67BB3A9A1A28CE7B0F31CB6E4A098FD5")
                // The list holds exactly one entry, so the debug settings are always added.
                if (testDeviceIds.isNotEmpty()) {
                    val iterator = testDeviceIds.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next() as String
                        paramsBuilder.addTestDeviceHashedId(element)
                    }
                    paramsBuilder.setDebugGeography(1)
                }
                paramsBuilder.build()
            }
            builder.setConsentDebugSettings(config)
        }.build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(mainActivity.baseContext)

        val onConsentInfoUpdateSuccess = ConsentInfoListener(
            mainActivity,
            onSubscribeClick,
            onConsentReady,
            6
        )
        val onConsentInfoUpdateFailure = ActionListener(
            24,
            onSubscribeClick,
            onConsentReady
        )

        consentInformation.requestConsentInfoUpdate(
            mainActivity, params, onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure
        )

        // Because the flag is set before onConsentReady is invoked, a later pass of this check in
        // the same process does not run it again.
        if (consentInformation.canRequestAds() && !ConsentFlags.shown.get()) {
            ConsentFlags.shown.set(true)
            onConsentReady.invoke()
        }
    }
}
