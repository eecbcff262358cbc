/*
 * UpdateAction carrying target coordinates, which PlayerViewModel3 passes to SendCoordinates. The
 * two-argument constructor lets Java callers, who cannot use Kotlin default arguments, still get a
 * random UUID.
 */
package app.media

import java.util.UUID

data class SendDestinationAction(
    val latitude: Double,
    val longitude: Double,
    val uuid: UUID = UUID.randomUUID()
) : UpdateAction() {
    /** The form MapToggleHandler.java calls. */
    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, UUID.randomUUID())

    override fun toString(): String = "SendDestination(latitude=$latitude, longitude=$longitude, uuid=$uuid)"
}
