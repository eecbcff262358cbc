/*
 * Pairs an optional impression with an error code. Both fields are compared and hashed, and
 * toString prints the error through EnumNames.errorName.
 */
package ads.adunit

import text.CharSequenceJoiner
import tracking.Impression

class ImpressionHolder(val impression: Impression?, val error: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ImpressionHolder) {
            return false
        } else {
            val holder = other
            if (this.impression != other.impression) {
                return false
            } else if (this.error != holder.error) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // A null impression counts as 0, and an error of 0 adds 0 without calling
        // CharSequenceJoiner.hashOf, so with both empty or zero the hash is 0.
        val hash = (if (this.impression == null) 0 else this.impression.hashCode()) * 31
        val errorValue = this.error
        return hash + if (errorValue != 0) CharSequenceJoiner.hashOf(errorValue) else 0
    }

    override fun toString(): String {
        val impressionValue = this.impression
        val errorName = EnumNames.errorName(this.error)
        return "ImpressionHolder(impression=$impressionValue, error=$errorName)"
    }
}
