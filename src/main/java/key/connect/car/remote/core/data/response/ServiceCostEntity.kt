/*
 * An ObjectBox entity that is also serializable; an id of 0 lets ObjectBox assign a new id on put.
 */
package key.connect.car.remote.core.data.response

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@kotlinx.serialization.Serializable
data class ServiceCostEntity constructor(
  @Id var id: Long = 0,
  var totalCost: Double? = null,
  var currency: String? = null
)
