/*
 * Restores the favourite radio channels from a JSON string preference into the view model state.
 */
package app.media

import app.model.MediaModel

class FavouriteLoader(private val store: PlayerViewModel) {
    suspend operator fun invoke() {
        val radio = "kFavouriteRadio".getStringPref()
        // An empty preference sets an empty list and skips decoding.
        if (radio.isNotEmpty()) {
            val array = MeasurementUnitSerializer.json.decodeFromString<List<MediaModel>>(radio)
            store.setState(store.state.value.copy(favouriteRadioChannelModel = array))
        } else {
            store.setState(store.state.value.copy(favouriteRadioChannelModel = listOf()))
        }
    }
}
