/*
 * Describes one subscription offer read from remote configuration, with value-based equality,
 * hashing and text form over all fifteen constructor properties. The properties id, productId,
 * name, subName and isActive have no defaults, so the generated serializer marks them as required
 * elements even though they are nullable, while the rest fall back to the defaults shown. equals,
 * hashCode and toString each name the same properties by hand, so a property added to the
 * constructor has to be added to all three, or equal objects may stop hashing alike.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
class RemoteConfigSubscription constructor(
  val id: String?,
  val productId: String?,
  val name: String?,
  val subName: String?,
  val discount: Int = 0,
  val dayTrial: Int = 0,
  val order: Int = 0,
  val isPopularChoice: Boolean = false,
  val isActive: Boolean?,
  val timeUnit: String? = null,
  val priceName: String? = null,
  val isLayoutPriority: Boolean? = null,
  val trialText: String = "",
  val isHighlighted: Boolean? = null,
  val buttonTitle: String? = null,
) {
  /**
   * Compares properties one at a time and returns at the first difference; the Boolean? fields
   * treat null as different from false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoteConfigSubscription) return false

    if (id != other.id) return false
    if (productId != other.productId) return false
    if (name != other.name) return false
    if (subName != other.subName) return false
    if (discount != other.discount) return false
    if (dayTrial != other.dayTrial) return false
    if (order != other.order) return false
    if (isPopularChoice != other.isPopularChoice) return false
    if (isActive != other.isActive) return false
    if (timeUnit != other.timeUnit) return false
    if (priceName != other.priceName) return false
    if (isLayoutPriority != other.isLayoutPriority) return false
    if (trialText != other.trialText) return false
    if (isHighlighted != other.isHighlighted) return false
    if (buttonTitle != other.buttonTitle) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 and adds the next property's hash, with null
   * properties adding 0; for example, a running value of 2 followed by discount 5 gives 31 * 2 + 5
   * = 67, because an Int hashes to itself.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (productId?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (subName?.hashCode() ?: 0)
    result = 31 * result + discount.hashCode()
    result = 31 * result + dayTrial.hashCode()
    result = 31 * result + order.hashCode()
    result = 31 * result + isPopularChoice.hashCode()
    result = 31 * result + (isActive?.hashCode() ?: 0)
    result = 31 * result + (timeUnit?.hashCode() ?: 0)
    result = 31 * result + (priceName?.hashCode() ?: 0)
    result = 31 * result + (isLayoutPriority?.hashCode() ?: 0)
    result = 31 * result + trialText.hashCode()
    result = 31 * result + (isHighlighted?.hashCode() ?: 0)
    result = 31 * result + (buttonTitle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RemoteConfigSubscription(id=$id, productId=$productId, name=$name, subName=$subName, discount=$discount, dayTrial=$dayTrial, order=$order, isPopularChoice=$isPopularChoice, isActive=$isActive, timeUnit=$timeUnit, priceName=$priceName, isLayoutPriority=$isLayoutPriority, trialText=$trialText, isHighlighted=$isHighlighted, buttonTitle=$buttonTitle)"
  }
}
