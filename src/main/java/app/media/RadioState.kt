package app.media

import app.model.MediaModel
import key.connect.car.remote.core.data.response.RadioCountryModel

data class RadioState(
    val radioCountryModel: List<RadioCountryModel>,
    val isLoadingCountry: Boolean,
    val isLoadingChannel: Boolean,
    val radioChannelModel: List<MediaModel>,
    val favouriteRadioChannelModel: List<MediaModel>,
    val currentRadioChannelModel: MediaModel?,
    val playState: PlayState,
    val duration: Long,
    val durationString: String,
    val progress: Float,
    val progressString: String,
    val isLoading: Boolean,
)
