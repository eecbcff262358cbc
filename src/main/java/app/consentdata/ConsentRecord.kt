package app.consentdata

import kotlinx.serialization.Serializable

/** What is stored under kUserConsent once consent is settled: the app version it was given for. */
@Serializable
data class ConsentRecord(val appVersion: String = "")
