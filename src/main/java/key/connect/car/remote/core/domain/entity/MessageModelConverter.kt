/*
 * ObjectBox property converter for HistoryThreadEntity.messages that turns a List<MessageModel>
 * into a JSON array string with MeasurementUnitSerializer.json and decodes it back.
 */
package key.connect.car.remote.core.domain.entity

import serialization.MeasurementUnitSerializer
import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class MessageModelConverter : PropertyConverter<List<MessageModel>?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<MessageModel>? {
        return if (databaseValue == null) {
            null
        } else {
            MeasurementUnitSerializer.json.decodeFromString<Array<MessageModel>>(databaseValue).toList()
        }
    }

    /**
     * A null list is stored as null, not "[]", so null and empty stay distinct across a round
     * trip.
     */
    override fun convertToDatabaseValue(entityProperty: List<MessageModel>?): String? {
        return entityProperty?.let { MeasurementUnitSerializer.json.encodeToString(it) }
    }
}
