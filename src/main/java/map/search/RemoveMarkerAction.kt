/*
 * A MapAction that carries an optional MapUiState together with its own random UUID. Equality
 * needs both the UUID and the state to match, so two separately built actions differ even when
 * they hold the same state.
 */
package map.search

import java.util.UUID

class RemoveMarkerAction(val mapUIState: MapUiState? = null) : MapAction() {
    val uuid = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RemoveMarkerAction) {
            return false
        }
        val removeMarker = other
        if (uuid != removeMarker.uuid) {
            return false
        }
        return mapUIState == removeMarker.mapUIState
    }

    override fun hashCode(): Int {
        // Computes 31 times the UUID hash plus the state's hash, with a null state counting as 0.
        // For example, 1 and 2 give 33.
        var result: Int = uuid.hashCode() * 31
        result += mapUIState?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "RemoveMarker(uuid=$uuid, mapUIState=$mapUIState)"
    }
}
