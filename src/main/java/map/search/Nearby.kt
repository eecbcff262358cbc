/*
 * A MapUiState identified only by a random UUID created at construction. Equality and hashCode use
 * that UUID, so Nearby objects match only when their UUIDs agree.
 */
package map.search

import java.util.UUID

class Nearby : MapUiState() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Nearby) {
            return false
        }
        val nearby = other
        return uuid == nearby.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "Nearby(uuid=$uuid)"
    }
}
