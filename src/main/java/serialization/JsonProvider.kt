package serialization

import kotlinx.serialization.KSerializer

/** The app-wide Json format (MeasurementUnitSerializer) under the name the unit screen uses. */
object JsonProvider {
    @JvmField
    val json = this

    /** Decodes value with serializer. */
    fun <T> a(serializer: KSerializer<T>, value: String): T = MeasurementUnitSerializer.decode(serializer, value)
}
