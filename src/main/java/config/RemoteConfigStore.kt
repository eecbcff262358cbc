package config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Remote Config's values, each parsed as JSON (a value that is not JSON stays a string). */
object RemoteConfigStore {
    fun getValues(): Map<String, JsonElement> {
        val config = Firebase.remoteConfig
        return config.getKeysByPrefix("").associateWith { key ->
            val value = config.getString(key)
            runCatching { Json.parseToJsonElement(value) }.getOrElse { JsonPrimitive(value) }
        }
    }
}

fun remoteConfigValues() = RemoteConfigStore.getValues()

/**
 * The password of the assistant's chat call, which the code hides (DEVELOPERS.md): it is not in
 * the first commit and none is put in its place, so the call goes with an empty one.
 */
fun hmm(): String = ""
