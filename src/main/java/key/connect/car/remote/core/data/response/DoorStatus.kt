/*
 * Holds a serializable pair of nullable type and status strings, and its equality, hash and text
 * form all depend on both values.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
class DoorStatus constructor(
  val type: String? = null,
  val status: String? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DoorStatus) return false

    if (type != other.type) return false
    if (status != other.status) return false

    return true
  }

  /**
   * Nulls count as 0, so type "a" with a null status hashes to 31 * 97 + 0 = 3007.
   */
  override fun hashCode(): Int {
    var result = type?.hashCode() ?: 0
    result = 31 * result + (status?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "DoorStatus(type=${type}, status=${status})"
}
