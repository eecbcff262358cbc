/*
 * Turns a maintenance history into one JSON array string for an ObjectBox column and back. Writing
 * builds each record as an object with its scalar fields, a serviceTasks array, a serviceDetails
 * array and a serviceCost object, then takes the whole array's text. Reading parses that text with
 * MeasurementUnitSerializer's Json and rebuilds the same shape, key by key, in the stored order. A
 * null list is stored as null, and a null column reads back as an empty list, so null and empty
 * histories both come back empty.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.converter.PropertyConverter
import key.connect.car.remote.core.data.response.MaintenanceEntity
import key.connect.car.remote.core.data.response.ServiceCostEntity
import key.connect.car.remote.core.data.response.ServiceDetailEntity
import key.connect.car.remote.core.data.response.ServiceTaskEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import serialization.MeasurementUnitSerializer

/**
 * Stores a maintenance history as one JSON array, each record with its tasks, details and cost.
 * A null column reads back as an empty history.
 */
class MaintenanceConverter : PropertyConverter<List<MaintenanceEntity>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<MaintenanceEntity> {
        if (databaseValue == null) return emptyList()
        // Each element must be an object with every key written by convertToDatabaseValue; a
        // missing key fails its !! and throws, so one bad record fails the whole read.
        return MeasurementUnitSerializer.json.parseToJsonElement(databaseValue).jsonArray.map { element ->
            val item = element.jsonObject
            // The cost object is taken first because the constructor call below needs its three
            // parts.
            val cost = item["serviceCost"]!!.jsonObject
            MaintenanceEntity(
                id = item.long("id"),
                serviceId = item.string("serviceId"),
                odometerDistance = item["odometerDistance"]!!.jsonPrimitive.double,
                serviceDate = item.string("serviceDate"),
                serviceTasks = item["serviceTasks"]!!.jsonArray.map {
                    val task = it.jsonObject
                    ServiceTaskEntity(task.long("id"), task.string("taskId"), task.string("taskDescription"))
                },
                serviceDetails = item["serviceDetails"]!!.jsonArray.map {
                    val detail = it.jsonObject
                    // Details are rebuilt as a mutable list, unlike tasks, to fit the entity's
                    // field type.
                    ServiceDetailEntity(detail.long("id"), detail.string("type"), detail.string("value"))
                }.toMutableList(),
                serviceCost = ServiceCostEntity(
                    cost.long("id"),
                    cost["totalCost"]!!.jsonPrimitive.doubleOrNull,
                    cost["currency"]!!.jsonPrimitive.contentOrNull
                )
            )
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<MaintenanceEntity>?): String? {
        if (entityProperty == null) return null
        // The array is built in memory and printed with toString, so it does not pass through
        // MeasurementUnitSerializer's Json settings on the way out.
        return buildJsonArray {
            for (item in entityProperty) {
                add(buildJsonObject {
                    put("id", item.id)
                    put("serviceId", item.serviceId)
                    put("odometerDistance", item.odometerDistance)
                    put("serviceDate", item.serviceDate)
                    putJsonArray("serviceTasks") {
                        for (task in item.serviceTasks) {
                            add(buildJsonObject {
                                put("id", task.id)
                                put("taskId", task.taskId)
                                put("taskDescription", task.taskDescription)
                            })
                        }
                    }
                    putJsonArray("serviceDetails") {
                        for (detail in item.serviceDetails) {
                            add(buildJsonObject {
                                put("id", detail.id)
                                put("type", detail.type)
                                put("value", detail.value)
                            })
                        }
                    }
                    putJsonObject("serviceCost") {
                        put("id", item.serviceCost.id)
                        // A null totalCost or currency is written as JSON null, which the reader
                        // above maps back to null, so a cost without an amount survives a round
                        // trip.
                        put("totalCost", item.serviceCost.totalCost)
                        put("currency", item.serviceCost.currency)
                    }
                })
            }
        }.toString()
    }

    /**
     * Throws if the key is missing or its value is not a whole number, e.g. "id": 3.5.
     */
    private fun JsonObject.long(key: String): Long = this[key]!!.jsonPrimitive.long

    /**
     * Reads any primitive as its text, so a number stored here, e.g. 12, comes back as "12".
     */
    private fun JsonObject.string(key: String): String = this[key]!!.jsonPrimitive.content
}
