/*
 * Reads the stored media rows, turns null text fields into empty strings, narrows them by title or
 * artist when the search text is non-empty, and publishes the result as the favorite list in a
 * copy of the current UI state.
 */
package app.media

import app.model.MediaModel
import java.util.Locale

suspend fun searchFilterSuspend(text: String, vm: ChartsViewModel) {
    val storedMedias = vm.dataSource.mediaDao().getAll().map { entity ->
        MediaModel(
            id = entity.idMedia ?: "",
            title = entity.title ?: "",
            artist = entity.artist ?: "",
            thumbnail = entity.thumbnail ?: "",
            type = entity.type,
            isFavorite = entity.isFavorite
        )
    }
    // Non-empty text narrows every stored row by title or artist, ignoring case.
    // Empty text keeps every stored row.
    val favoriteMedias = if (text != "") {
        // Both sides are lowercased and contains also ignores case, so "Rock" matches the artist
        // "rock band".
        storedMedias.filter { model ->
            model.title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT), true) ||
                    model.artist.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT), true)
        }
    } else storedMedias
    val newState = vm.uiState.value.copy(favoriteMedias = favoriteMedias)
    vm.setState(newState)
}
