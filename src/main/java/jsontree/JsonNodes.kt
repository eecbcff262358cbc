package jsontree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// kotlinx.serialization's JSON tree under the names MapsRemoteSource uses (the charge points).
typealias JsonNode = JsonElement

typealias JsonObjectNode = JsonObject

object JsonNodes {
    fun asObject(node: JsonElement): JsonObject = node.jsonObject

    fun asPrimitive(node: JsonElement): JsonPrimitive = node.jsonPrimitive

    /** The primitive's text, null for a JSON null. */
    fun contentOrNull(primitive: JsonPrimitive): String? = primitive.contentOrNull
}

/** A primitive's text, null for a JSON null. */
fun JsonPrimitive.content(): String? = contentOrNull
