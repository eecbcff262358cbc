/*
 * Event carrying a CynezaState snapshot, printed as Initialized(...) by toString.
 */
package cyneza

data class CyneZaInitialized(val cynezaState: CynezaState) : CyneZaEvent() {
    override fun toString(): String = "Initialized(cynezaState=$cynezaState)"
}
