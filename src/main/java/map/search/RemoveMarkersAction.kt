/*
 * A MapAction that carries an optional None state together with its own random UUID. Equality
 * needs both the UUID and the state to match, so two separately built actions differ even when
 * they hold the same state.
 */
package map.search

import java.util.UUID

class RemoveMarkersAction(val mapUIState: None? = null) : MapAction() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RemoveMarkersAction) {
            return false
        }
        val removeMarkers = other
        if (uuid != removeMarkers.uuid) {
            return false
        }
        return mapUIState == removeMarkers.mapUIState
    }

    override fun hashCode(): Int {
        // Computes 31 times the UUID hash plus the state's hash, with null counting as 0. For
        // example, a UUID hash of 1 and no state give 31.
        var result: Int = uuid.hashCode() * 31
        result += mapUIState?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "RemoveMarkers(uuid=$uuid, mapUIState=$mapUIState)"
    }
}
