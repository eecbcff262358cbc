package jsonpath

import kotlinx.serialization.json.JsonElement
import soundcloud.SoundCloudClient

/**
 * The key-path walk the first music service's parsers call under these names; it is
 * SoundCloudClient.resolvePath (each key looked up in an object; in an array, the first element
 * holding the key is followed; null where a key is missing).
 */
object JsonPaths {
    fun parsePath(element: JsonElement, keys: List<String>): JsonElement? = SoundCloudClient.resolvePath(element, keys)

    /** The load-more step's name of the same walk. */
    fun resolvePath(element: JsonElement, keys: List<String>): JsonElement? = SoundCloudClient.resolvePath(element, keys)
}
