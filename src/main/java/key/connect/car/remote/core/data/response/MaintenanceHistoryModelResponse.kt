/*
 * Serializable record of one maintenance service, in which every property is nullable and defaults
 * to null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@kotlinx.serialization.Serializable
data class MaintenanceHistoryModelResponse(
  val serviceId: String? = null,
  val odometerDistance: Double? = null,
  val serviceDate: String? = null,
  val serviceTasks: List<ServiceTask>? = null,
  val serviceDetails: List<ServiceDetail>? = null,
  val serviceCost: ServiceCost? = null
) {
  companion object {
    // Serializers by element index; only the list properties need one here.
    val childSerializers=arrayOf<KSerializer<*>?>(null,null,null,ListSerializer(ServiceTaskSerializer),
        ListSerializer(ServiceDetail.serializer()),null)

    }
  }
