/*
 * Marks the given model as the current channel in the player state, then builds a playable media
 * item whose URI is the model's id and loads it through the view model on the main thread.
 */
package app.media

import android.net.Uri
import app.model.MediaModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMediaAction(
    private val viewModel: PlayerViewModel,
    private val mediaItem: MediaModel
) {
    suspend fun execute() {
        viewModel.setState(viewModel.state.value.copy(currentRadioChannelModel = mediaItem))
        val uri = Uri.parse(mediaItem.id)
        // From here on, mediaItem names this built item and shadows the constructor's model.
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setMediaMetadata(MediaMetadata.Builder().setIsPlayable(true).build())
            .build()
        withContext(Dispatchers.Main) {
            viewModel.loadItem(mediaItem)
        }
    }
}
