/*
 * UI event twin of PreviousChannelAction, printed identically as OnPrevious(uuid=...).
 */
package app.media

import java.util.UUID

data class PreviousChannelEvent(val uuid: UUID = UUID.randomUUID()): UiEvent() {
    override fun toString(): String = "OnPrevious(uuid=$uuid)"
}
