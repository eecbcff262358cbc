/*
 * Map action that asks for a gas-station search and may carry the map UI state to apply.
 */
package map.search

import java.util.UUID

class GasStationSearch(mapUiState: MapUiState? = null) : MapAction() {
    /**
     * Each instance gets a fresh random UUID, and equals and hashCode both include it, so two
     * searches built with the same mapUiState still compare unequal.
     */
    val uuid = UUID.randomUUID()
    val mapUiState: MapUiState? = mapUiState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GasStationSearch) return false

        if (uuid != other.uuid) return false
        if (mapUiState != other.mapUiState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (mapUiState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchGasStation(uuid=$uuid, mapUIState=$mapUiState)"
    }
}
