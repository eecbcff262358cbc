/*
 * Flips a media item's favourite status in two stages. Inside a try, it finds the item in the view
 * model's YouTube or SoundCloud search results, replaces it with a copy whose isFavorite is
 * negated and pushes the new state; other media types skip this. Any throwable there is printed
 * and ignored, so the second stage always runs: it loads stored media entities, adds one for the
 * item or removes all with its id, saves them, then asks the view model to show loading and reload
 * favourites.
 */
package app.media

import app.model.MediaModel
import app.model.YoutubeMediaModel
import key.connect.car.remote.core.domain.entity.FavoriteMediaEntity
import key.connect.car.remote.core.domain.entity.MediaEntity

class ToggleFavoriteAction(
    private val viewModel: PlayerViewModel2,
    private val channel: MediaModel
) {
    operator fun invoke() {
        try {
            val currentChannel = channel
            val currentIsFavorite = currentChannel.isFavorite
            when (currentChannel.type) {
                MediaType.YOUTUBE -> {
                    // Update isFavorite in searchYoutubeMusic's listMedia using a mutable copy
                    val currentSearchYoutubeMusic = viewModel.stateFlow.value.searchYoutubeMusic
                    // A null searchYoutubeMusic throws here; the catch below absorbs it and the
                    // search results stay unchanged.
                    val updatedList = currentSearchYoutubeMusic!!.listMedia.toMutableList()
                    // contains and indexOf compare with equals, and only the first matching item
                    // is replaced.
                    if (updatedList.contains(currentChannel)) {
                        val index = updatedList.indexOf(currentChannel)
                        updatedList[index] = updatedList[index].copy(isFavorite = !currentIsFavorite)
                        val currentState = viewModel.stateFlow.value
                        val updatedSearchYoutubeMusic = YoutubeMediaModel(
                            listMedia = updatedList,
                            continuation = viewModel.stateFlow.value.searchYoutubeMusic!!.continuation
                        )
                        val newState = currentState.copy(searchYoutubeMusic = updatedSearchYoutubeMusic)
                        viewModel.updateState(newState)
                    }
                }
                MediaType.SOUNDCLOUD -> {
                    // Update isFavorite in searchSoundCloud using a mutable copy
                    val currentSearch = viewModel.stateFlow.value.searchSoundCloud
                    val updatedList = currentSearch.toMutableList()
                    if (updatedList.contains(currentChannel)) {
                        val index = updatedList.indexOf(currentChannel)
                        updatedList[index] = updatedList[index].copy(isFavorite = !currentIsFavorite)
                        val newState = viewModel.stateFlow.value.copy(searchSoundCloud = updatedList)
                        viewModel.updateState(newState)
                    }
                }
                else -> {}
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Update local favorite entities
        val result = viewModel.dataSource.load()
        val entityList = result.mediaEntities.toMutableList()
        // Stored membership decides add versus remove, independent of the isFavorite value flipped
        // above.
        val filteredeEntityList = entityList.filter { it.idMedia == channel.id }.firstOrNull()
        if (filteredeEntityList == null) {
            // The new entity is stored as favourite with likeTime in whole seconds, e.g. 5_999 ms
            // becomes 5.
            entityList.add(
                MediaEntity(
                    idMedia = channel.id,
                    title = channel.title,
                    artist = channel.artist,
                    thumbnail = channel.thumbnail,
                    type = channel.type,
                    isFavorite = true,
                    likeTime = System.currentTimeMillis() / 1000,
                )
            )
        } else {
            entityList.removeIf { it.idMedia == channel.id }
        }
        val updatedEntity = result.copy(mediaEntities = entityList)
        val repository = viewModel.dataSource
        // Saves when the store is open, or when objectBox or its store is null; with a null
        // objectBox the safe call then does nothing.
        if (repository.objectBox?.getStore()?.isClosed() != true) {
            repository.objectBox?.save(updatedEntity)
        }
        viewModel.updateUi(
            { viewModel.showFavouritesLoading() },
            { viewModel.loadFavourites() }
        )
    }
}
