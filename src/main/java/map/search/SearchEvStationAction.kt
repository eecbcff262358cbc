/*
 * A MapAction that carries an optional Nearby state together with its own random UUID. Equality
 * needs both the UUID and the state to match, so two separately built actions are never equal,
 * even when they hold the same state.
 */
package map.search

import java.util.UUID

class SearchEvStationAction(val mapUIState: Nearby? = null) : MapAction() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchEvStationAction) {
            return false
        }
        val searchEvStationAction = other
        if (uuid != searchEvStationAction.uuid) {
            return false
        }
        return mapUIState == searchEvStationAction.mapUIState
    }

    override fun hashCode(): Int {
        // Computes 31 times the UUID hash plus the state's hash, with a null state counting as 0.
        // For example, 2 and 3 give 65.
        var result: Int = uuid.hashCode() * 31
        result += mapUIState?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "SearchEVStation(uuid=$uuid, mapUIState=$mapUIState)"
    }
}
