// Stand-in for Firebase Remote Config (firebase-config), which no registry serves. There is no
// server: values come from the in-app defaults (setDefaultsAsync) or, first, from the setting
// carremote.config.<key> (a system property); a fetch activates nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    @Volatile
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Values are kept as their string form, as Remote Config does. */
    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                if (value != null) this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
            }
        }
        return Tasks.forResult(null)
    }

    /** With no server to fetch from, nothing new is activated and the result is false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** A value given by the setting carremote.config.<key> (a system property) comes first. */
    private fun value(key: String): String? =
        System.getProperty(SETTING + key) ?: synchronized(this) { activated[key] ?: defaults[key] }

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getBoolean(key: String): Boolean {
        val value = value(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when {
            TRUE.matches(value) -> true
            FALSE.matches(value) -> false
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    fun getKeysByPrefix(prefix: String): Set<String> = synchronized(this) {
        val given = System.getProperties().stringPropertyNames().filter { it.startsWith(SETTING) }.map { it.removePrefix(SETTING) }
        (defaults.keys + activated.keys + given).filter { it.startsWith(prefix) }.toSet()
    }

    companion object {
        private const val SETTING = "carremote.config."
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
