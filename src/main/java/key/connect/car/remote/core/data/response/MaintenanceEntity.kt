/*
 * Stores one maintenance record as an ObjectBox entity; every property has a default, so it can be
 * created with no arguments.
 */
package key.connect.car.remote.core.data.response

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity

@Entity
data class MaintenanceEntity(
    var id: Long = 0,
    var serviceId: String = "",
    var odometerDistance: Double = 0.0,
    var serviceDate: String = "",
    var serviceTasks: List<ServiceTaskEntity> = emptyList(),
    var serviceDetails: List<ServiceDetailEntity> = ArrayList(),
    var serviceCost: ServiceCostEntity = ServiceCostEntity()
) {
    @Transient
    @JvmField
    internal var __boxStore: BoxStore? = null
}
