package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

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
}
