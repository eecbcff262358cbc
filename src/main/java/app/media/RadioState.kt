/*
 * Holds radio screen state; the companion copy builds a new instance field by field, taking each
 * value from state or from the matching argument according to mask.
 */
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
) {
    // Copy as the decompiled Java steps call it (a set bit of mask keeps the current value
    // at that position, counting radioCountryModel as 0)
    companion object {
        /**
         * Any argument whose bit is clear must be non-null for the non-nullable fields, because it
         * is force-unwrapped and a null throws NullPointerException; currentRadioChannelModel
         * alone may be null either way. Bits above 11 are ignored.
         */
        @JvmStatic
        fun copy(
            state: RadioState, radioCountryModel: List<RadioCountryModel>?, isLoadingCountry: Boolean,
            isLoadingChannel: Boolean, radioChannelModel: List<MediaModel>?, favouriteRadioChannelModel: List<MediaModel>?,
            currentRadioChannelModel: MediaModel?, playState: PlayState?, duration: Long, durationString: String?,
            progress: Float, progressString: String?, isLoading: Boolean, mask: Int
        ): RadioState {
            // Example: mask 0b1000_0000_0001 (2049) sets bits 0 and 11, so radioCountryModel and
            // isLoading come from state and the other ten fields from the arguments; mask 0 takes
            // every argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return RadioState(
                if (keep(0)) state.radioCountryModel else radioCountryModel!!,
                if (keep(1)) state.isLoadingCountry else isLoadingCountry,
                if (keep(2)) state.isLoadingChannel else isLoadingChannel,
                if (keep(3)) state.radioChannelModel else radioChannelModel!!,
                if (keep(4)) state.favouriteRadioChannelModel else favouriteRadioChannelModel!!,
                if (keep(5)) state.currentRadioChannelModel else currentRadioChannelModel,
                if (keep(6)) state.playState else playState!!,
                if (keep(7)) state.duration else duration,
                if (keep(8)) state.durationString else durationString!!,
                if (keep(9)) state.progress else progress,
                if (keep(10)) state.progressString else progressString!!,
                if (keep(11)) state.isLoading else isLoading
            )
        }
    }
}
