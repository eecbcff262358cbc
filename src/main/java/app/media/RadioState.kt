package app.media

import app.model.MediaModel

/**
 * The three list fields are List<Any>, so their element types are not checked at compile time.
 */
data class RadioState(
    val radioCountryModel: List<Any>,
    val isLoadingCountry: Boolean,
    val isLoadingChannel: Boolean,
    val radioChannelModel: List<Any>,
    val favouriteRadioChannelModel: List<Any>,
    val currentRadioChannelModel: MediaModel?,
    val playState: PlayState,
    val duration: Long,
    val durationString: String,
    val progress: Float,
    val progressString: String,
    val isLoading: Boolean,
)
