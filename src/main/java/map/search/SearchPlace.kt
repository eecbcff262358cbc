/*
 * A MapUiState identified only by a random UUID created at construction. Equality and hashCode
 * compare that UUID, so SearchPlace objects match only when their UUIDs agree.
 */
package map.search

import java.util.UUID

class SearchPlace : MapUiState() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchPlace) {
            return false
        }
        val searchPlace = other
        return uuid == searchPlace.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return "SearchPlace(uuid=$uuid)"
    }
}
