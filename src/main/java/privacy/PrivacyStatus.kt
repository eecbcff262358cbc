package privacy

/** UMP's privacy-options requirement status under the name the settings use. */
typealias PrivacyStatus = com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
