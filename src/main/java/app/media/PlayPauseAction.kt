/*
 * Player action with a random default UUID and an optional isForcePause flag, which is null unless
 * given.
 */
package app.media

import java.util.UUID

data class PlayPauseAction(val uuid: UUID = UUID.randomUUID(), val isForcePause: Boolean? = null): PlayerAction() {
    override fun toString(): String = "PlayPause(uuid=$uuid, isForcePause=$isForcePause)"
}
