/*
 * UI event twin of NextChannelAction, printed identically as OnNext(uuid=...).
 */
package app.media

import java.util.UUID

data class NextChannelEvent(val uuid: UUID = UUID.randomUUID()) : UiEvent() {
    override fun toString(): String = "OnNext(uuid=$uuid)"
}
