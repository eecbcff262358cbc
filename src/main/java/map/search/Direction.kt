/*
 * A MapUiState whose equality and hash rest only on a random UUID fixed at construction. Two
 * Direction objects compare equal only when they carry the same UUID.
 */
package map.search

import java.util.UUID

class Direction : MapUiState() {
    @JvmField val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Direction) {
            return false
        }
        val direction = other
        return uuid == direction.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "Direction(uuid=$uuid)"
    }
}
