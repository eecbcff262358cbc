package app.media

import app.model.MediaModel
import java.util.Locale

suspend fun searchFilterSuspend(text: String, vm: ChartsViewModel) {
    // Non-empty text narrows the favorites already in state by title or artist, ignoring case.
    // Empty text reloads every stored row instead.
    val favoriteMedias = if (text != "") {
        val list = vm.uiState.value.favoriteMedias
        list.filter { model ->
            model.title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT), true) ||
                    model.artist.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT), true)
        }
    } else {
        // Null text columns become empty strings.
        vm.dataSource.mediaDao().getAll().map { entity ->
            MediaModel(
                id = entity.idMedia ?: "",
                title = entity.title ?: "",
                artist = entity.artist ?: "",
                thumbnail = entity.thumbnail ?: "",
                type = entity.type,
                isFavorite = entity.isFavorite
            )
        }
    }
    val newState = vm.uiState.value.copy(favoriteMedias = favoriteMedias)
    vm.setState(newState)
}
