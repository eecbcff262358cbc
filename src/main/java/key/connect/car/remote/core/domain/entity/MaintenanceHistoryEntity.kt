/*
 * ObjectBox entity keeping one car's maintenance records, keyed by carId, with the whole list
 * stored as a single String column through MaintenanceConverter.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import key.connect.car.remote.core.data.response.MaintenanceEntity

@Entity
data class MaintenanceHistoryEntity(
    @Id var id: Long = 0,
    var carId: String = "",
    @Convert(converter = MaintenanceConverter::class, dbType = String::class)
    var maintenanceHistory: List<MaintenanceEntity> = emptyList()
) {
    /**
     * Marked transient, so it is never persisted; ObjectBox uses this field to attach the entity
     * to its BoxStore.
     */
    @Transient @JvmField
    var __boxStore: BoxStore? = null
}
