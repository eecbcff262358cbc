/*
 * Player action whose random default UUID keeps separate next requests unequal.
 */
package app.media

import java.util.UUID

data class NextChannelAction(val uuid: UUID = UUID.randomUUID()): PlayerAction() {
    override fun toString(): String = "OnNext(uuid=$uuid)"
}
