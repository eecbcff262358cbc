/*
 * Stores a ServiceCostEntity as JSON text through Json.Default and never returns null: a null
 * column becomes ServiceCostEntity(), and a null property is written as the default entity.
 */
package key.connect.car.remote.core.data.response

import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class ServiceCostConverter : PropertyConverter<ServiceCostEntity, String> {
  override fun convertToEntityProperty(databaseValue: String?): ServiceCostEntity =
    if (databaseValue == null) ServiceCostEntity()
    else Json.Default.decodeFromString(serializer<ServiceCostEntity>(), databaseValue)

  /**
   * Json.Default does not encode defaults, so an all-default entity is written as {}.
   */
  override fun convertToDatabaseValue(entityProperty: ServiceCostEntity?): String =
    Json.Default.encodeToString(serializer<ServiceCostEntity>(), entityProperty ?: ServiceCostEntity())
}
