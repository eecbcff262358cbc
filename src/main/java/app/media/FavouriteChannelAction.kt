/*
 * UI event carrying one media model, whose printed form labels that field radioChannelModel.
 */
package app.media

import app.model.MediaModel

data class FavouriteChannelAction(val radioChannel: MediaModel): UiEvent() {
    override fun toString(): String = "FavouriteChannel(radioChannelModel=$radioChannel)"
}
