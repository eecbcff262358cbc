package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The app-wide Json format: route arguments, remote-config values and API bodies go through it.
 * Unknown keys are ignored so that a value with more fields than its class still decodes.
 */
object MeasurementUnitSerializer {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The format as a codec: decode and encode with a given serializer. */
    @JvmField
    val DEFAULT: MeasurementUnitSerializer = this

    fun <T> decode(serializer: KSerializer<T>, value: String): T = json.decodeFromString(serializer, value)

    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    /**
     * The fields of a JSON object as event parameters: strings, numbers and booleans as such, null
     * as null, nested values as their JSON text. Anything but an object gives no parameters.
     */
    fun toParamMap(element: JsonElement): Map<String, Any?> =
        (element as? JsonObject)?.mapValues { (_, value) ->
            when (value) {
                is JsonNull -> null
                is JsonPrimitive ->
                    if (value.isString) value.content else value.booleanOrNull ?: value.longOrNull ?: value.doubleOrNull ?: value.content
                else -> value.toString()
            }
        } ?: emptyMap()
}
