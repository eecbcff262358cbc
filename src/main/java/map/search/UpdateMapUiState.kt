/*
 * Map action carrying a new map UI state, compared and hashed by that state alone, so two updates
 * to equal states are equal.
 */
package map.search

class UpdateMapUiState(val mapUiState: MapUiState) : MapAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMapUiState) return false

        if (mapUiState != other.mapUiState) return false

        return true
    }

    override fun hashCode(): Int {
        return mapUiState.hashCode()
    }

    override fun toString(): String {
        return "UpdateMapUIState(state=$mapUiState)"
    }
}
