/*
 * A MapUiState identified only by a random UUID created at construction. Equality and hashCode
 * compare that UUID, so two Navigation objects match only when their UUIDs are the same.
 */
package map.search

import java.util.UUID

class Navigation : MapUiState() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Navigation) {
            return false
        }
        val navigation = other
        return uuid == navigation.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "Navigation(uuid=$uuid)"
    }
}
