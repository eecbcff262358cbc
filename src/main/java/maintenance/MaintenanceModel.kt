/*
 * Holds one maintenance record with an optional id, text fields that default to empty strings, and
 * optional task, detail and cost data. Its serializer decodes elements into locals and records
 * each decoded index in a bit mask. It then calls the mask-aware constructor, which chooses
 * between each decoded value and its default.
 */
package maintenance

import key.connect.car.remote.core.data.response.ServiceCost
import key.connect.car.remote.core.data.response.ServiceDetail
import key.connect.car.remote.core.data.response.ServiceDetailSerializer
import key.connect.car.remote.core.data.response.ServiceTask
import key.connect.car.remote.core.data.response.ServiceTaskSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * For example, seen = 18 (bits 1 and 4) keeps title and isoDate. serviceId stays null, date and
 * odometer become "", and the three lists and cost stay null. A set bit with a null title, date,
 * odometer or isoDate throws at the !! check.
 */
@Serializable(with = MaintenanceModelSerializer::class)
data class MaintenanceModel(
    val serviceId: String? = null,
    val title: String = "",
    val date: String = "",
    val odometer: String = "",
    val isoDate: String = "",
    val serviceTasks: List<ServiceTask>? = null,
    val serviceDetails: List<ServiceDetail>? = null,
    val serviceCost: ServiceCost? = null
) {
    // Bit n of seen marks element n as decoded; elements not seen take their defaults
    constructor(
        seen: Int,
        serviceId: String?,
        title: String?,
        date: String?,
        odometer: String?,
        isoDate: String?,
        serviceTasks: List<ServiceTask>?,
        serviceDetails: List<ServiceDetail>?,
        serviceCost: ServiceCost?
    ) : this(
        if ((seen and 1) == 0) null else serviceId,
        if ((seen and 2) == 0) "" else title!!,
        if ((seen and 4) == 0) "" else date!!,
        if ((seen and 8) == 0) "" else odometer!!,
        if ((seen and 16) == 0) "" else isoDate!!,
        if ((seen and 32) == 0) null else serviceTasks,
        if ((seen and 64) == 0) null else serviceDetails,
        if ((seen and 128) == 0) null else serviceCost
    )

    companion object {
        // Entries are indexed by element position. Only 5 and 6 hold list serializers, and the
        // serializer reads them by those indexes, so reordering the elements means updating both
        // places.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            ListSerializer(ServiceTaskSerializer),
            ListSerializer(ServiceDetailSerializer),
            null
        )
    }
}
