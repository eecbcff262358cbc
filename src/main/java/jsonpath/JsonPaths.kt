package jsonpath

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * issue 13: the key-path walk the music services' parsers use. Each key is looked up in an object;
 * in an array, the first element holding the key is followed. Null where a key is missing.
 */
object JsonPaths {
    fun parsePath(element: JsonElement, keys: List<String>): JsonElement? {
        if (keys.isEmpty()) return element
        val head = keys.first()
        val next = when (element) {
            is JsonObject -> element[head]
            is JsonArray -> element.firstOrNull { it is JsonObject && it.containsKey(head) }?.let { (it as JsonObject)[head] }
            else -> null
        } ?: return null
        return parsePath(next, keys.drop(1))
    }

    /** The load-more step's name of the same walk. */
    fun resolvePath(element: JsonElement, keys: List<String>): JsonElement? = parsePath(element, keys)
}
