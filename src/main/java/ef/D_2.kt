package ef

/** kotlinx.serialization's JsonPrimitive under the name the files use (a JSON-RPC id: a string or a number). */
typealias D_2 = kotlinx.serialization.json.JsonPrimitive
