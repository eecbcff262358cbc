// Stand-in for Firebase Analytics (firebase-analytics), which no registry serves: events are
// written to the log instead of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FA", "Logging event: $name, ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    companion object {
        private val defaultInstance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = defaultInstance
    }
}
