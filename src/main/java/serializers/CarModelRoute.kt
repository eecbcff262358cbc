package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

// The check PostCall makes of an error body before reading it: the body is JSON.

/** The serializer of any JSON value, the form an error body is checked against. */
val CarModelRoute: KSerializer<JsonElement> = JsonElement.serializer()
