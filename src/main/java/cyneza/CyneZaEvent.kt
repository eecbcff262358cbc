package cyneza

/** What CynezaManager.products last reported. */
sealed class CyneZaEvent

/** Nothing reported yet, or a purchase attempt is over. */
object AdSession : CyneZaEvent() {
    override fun toString(): String = "Idle"
}
