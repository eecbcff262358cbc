/*
 * Lets ObjectBox store a PelteLixAuthProps property as a JSON string, using the Json instance held
 * by MeasurementUnitSerializer for both reading and writing.
 */
package key.connect.car.remote.core.data.response

import serialization.MeasurementUnitSerializer
import io.objectbox.converter.PropertyConverter

class PelteLixAuthPropsConverter : PropertyConverter<PelteLixAuthProps, String> {
  /**
   * A null column value gives null without decoding, and malformed JSON makes decodeFromString
   * throw.
   */
  override fun convertToEntityProperty(databaseValue: String?): PelteLixAuthProps? =
    databaseValue?.let { MeasurementUnitSerializer.json.decodeFromString(PelteLixAuthProps.serializer(), it) }

  override fun convertToDatabaseValue(entityProperty: PelteLixAuthProps?): String? =
    entityProperty?.run { MeasurementUnitSerializer.json.encodeToString(PelteLixAuthProps.serializer(), this) }
}
