/*
 * Player action mirroring NextChannelAction, printed as OnPrevious with a random default UUID.
 */
package app.media

import java.util.UUID

data class PreviousChannelAction(val uuid: UUID = UUID.randomUUID()): PlayerAction() {
    override fun toString(): String = "OnPrevious(uuid=$uuid)"
}
