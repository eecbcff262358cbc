package nodes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/* The JSON tree's kinds under the names SoundCloudClient's path walk uses. */
typealias Node = JsonElement
typealias MapNode = JsonObject
typealias IterableNode = JsonArray

object NodeHelper {
    /** The element as an object (throws for any other kind). */
    fun asMap(node: JsonElement): JsonObject = node.jsonObject
}
