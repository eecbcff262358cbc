/*
 * PlayerAction selecting a MediaModel; the fresh UUID keeps repeated identical selections
 * distinct.
 */
package app.media

import app.model.MediaModel
import java.util.UUID

data class SelectMusic(
    val item: MediaModel,
    val playWhenReady: Boolean,
    val uuid: UUID = UUID.randomUUID()
) : PlayerAction()
