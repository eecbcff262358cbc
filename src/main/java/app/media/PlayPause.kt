/*
 * UiEvent with an optional force-pause flag; the random UUID makes every instance unequal.
 */
package app.media

import java.util.UUID

data class PlayPause(
    val isForcePause: Boolean? = null,
    val uuid: UUID = UUID.randomUUID()
) : UiEvent()
