package serialization

import kotlinx.serialization.KSerializer

/** The app-wide Json format (MeasurementUnitSerializer) under the name the unit screen uses. */
object JsonProvider {
    @JvmField
    val json = this

    /** Decodes value with serializer. */
    // Decode under the name the maps client uses
    fun <T> decode(serializer: KSerializer<T>, value: String): T = MeasurementUnitSerializer.decode(serializer, value)

    fun <T> a(serializer: KSerializer<T>, value: String): T = MeasurementUnitSerializer.decode(serializer, value)
}
