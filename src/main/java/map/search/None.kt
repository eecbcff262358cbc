/*
 * A MapUiState identified only by a random UUID created at construction. Equality and hashCode use
 * that UUID, so None objects match only when their UUIDs agree.
 */
package map.search

import java.util.UUID

class None : MapUiState() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is None) {
            return false
        }
        val none = other
        return uuid == none.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "None(uuid=$uuid)"
    }
}
