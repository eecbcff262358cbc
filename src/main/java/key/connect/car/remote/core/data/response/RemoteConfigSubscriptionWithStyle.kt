/*
 * Serializable wrapper pairing an optional style string with a list of subscription items, both
 * defaulting when absent; equality, hashing and text form cover both fields.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
class RemoteConfigSubscriptionWithStyle(
    val style: String? = null,
    val items: List<RemoteConfigSubscription> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfigSubscriptionWithStyle) return false

        if (style != other.style) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null style contributes 0, so a response without a style still hashes consistently.
        var result = style?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String = "RemoteConfigSubscriptionWithStyle(style=$style, items=$items)"
}
