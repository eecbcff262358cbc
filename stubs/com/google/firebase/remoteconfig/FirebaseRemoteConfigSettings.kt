// Stand-in for Firebase Remote Config's settings (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

/**
 * Built as in Firebase, but this stub's remote config only stores these settings and never
 * fetches, so they change nothing.
 */
class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchInterval
    val fetchTimeoutInSeconds: Long = builder.fetchTimeout

    class Builder {
        internal var minimumFetchInterval: Long = 12 * 60 * 60
        internal var fetchTimeout: Long = 60

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument" }
            minimumFetchInterval = seconds
            return this
        }

        fun setFetchTimeoutInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "Fetch connection timeout has to be a non-negative number. $seconds is an invalid argument" }
            fetchTimeout = seconds
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(this)
    }
}
