package app.support

import jsonpath.JsonPaths
import kotlinx.serialization.json.JsonElement

/** The charts step's name of the key-path walk (jsonpath.JsonPaths). */
fun JsonElement.getPathOrNull(keys: List<String>): JsonElement? = JsonPaths.parsePath(this, keys)
