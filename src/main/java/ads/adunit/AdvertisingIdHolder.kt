/*
 * Pairs an advertising-id state code with an optional id and gives the pair value semantics: equal
 * when both fields match, hashed from both, and printed with the state rendered by
 * ResourceCodec.describe.
 */
package ads.adunit

import resources.ResourceCodec
import text.CharSequenceJoiner

class AdvertisingIdHolder(val advertisingIdState: Int, val advertisingId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is AdvertisingIdHolder) {
            return false
        } else {
            val holder = other
            if (this.advertisingIdState != other.advertisingIdState) {
                return false
            } else if (this.advertisingId != holder.advertisingId) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // A null id contributes 0, so for the same state a null id and an id whose hash is 0
        // produce the same hash.
        return CharSequenceJoiner.hashOf(this.advertisingIdState) * 31 + (this.advertisingId?.hashCode()
            ?: 0)
    }

    override fun toString(): String {
        val stateName = ResourceCodec.describe(this.advertisingIdState)
        return "AdvertisingIDHolder(advertisingIDState=" + stateName + ", advertisingID=" + this.advertisingId + ')'
    }
}
