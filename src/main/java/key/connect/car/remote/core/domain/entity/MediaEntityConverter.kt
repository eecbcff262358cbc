/*
 * ObjectBox property converter that stores a List<MediaEntity> as a JSON array string using the
 * shared MeasurementUnitSerializer.json instance, and reads it back.
 */
package key.connect.car.remote.core.domain.entity

import serialization.MeasurementUnitSerializer
import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class MediaEntityConverter : PropertyConverter<List<MediaEntity>?, String?> {
    /**
     * A null column maps to a null list, and "[]" maps to an empty list; malformed JSON makes
     * decodeFromString throw.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<MediaEntity>? {
        return if (databaseValue == null) {
            null
        } else {
            MeasurementUnitSerializer.json.decodeFromString<Array<MediaEntity>>(databaseValue).toList()
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<MediaEntity>?): String? {
        return entityProperty?.let { MeasurementUnitSerializer.json.encodeToString(it) }
    }
}
