/*
 * UiEvent data class carrying a single MediaModel as its payload.
 */
package app.media

import app.model.MediaModel

data class PlayChannel(
    val radioChannelModel: MediaModel
) : UiEvent()
