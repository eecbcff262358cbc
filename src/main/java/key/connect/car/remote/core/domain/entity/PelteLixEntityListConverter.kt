/*
 * Stores a list of PelteLixEntity in one ObjectBox String column as a JSON array, using the Json
 * instance held by MeasurementUnitSerializer for both directions.
 */
package key.connect.car.remote.core.domain.entity

import serialization.MeasurementUnitSerializer
import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer

class PelteLixEntityListConverter : PropertyConverter<List<PelteLixEntity>?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<PelteLixEntity>? {
        return if (databaseValue == null) {
            null
        } else {
            // Decodes the text as an array and copies it into a list, which reads the same JSON
            // array shape that ListSerializer writes. Malformed text makes decodeFromString throw.
            MeasurementUnitSerializer.json.decodeFromString(
                ArraySerializer(PelteLixEntity.serializer()),
                databaseValue
            ).toList()
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<PelteLixEntity>?): String? {
        // A null list stays null in the column, and an empty list is written as [].
        return if (entityProperty != null) {
            MeasurementUnitSerializer.json.encodeToString(
                ListSerializer(PelteLixEntity.serializer()),
                entityProperty
            )
        } else {
            null
        }
    }
}
