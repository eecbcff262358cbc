/*
 * Destination coordinates; the default random UUID makes equal coordinates compare unequal.
 */
package map.search

import java.util.UUID

data class SendDestination constructor(
    val latitude: Double,
    val longitude: Double,
    val uuid: UUID = UUID.randomUUID()
) : Destination()
