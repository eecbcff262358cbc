/*
 * Serializable task with optional identifier and description, both null by default.
 */
package key.connect.car.remote.core.data.response

@kotlinx.serialization.Serializable
data class ServiceTask(
  val taskId: String? = null,
  val taskDescription: String? = null
) {
  companion object {

    }
  }
