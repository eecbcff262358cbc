/*
 * UI event that pairs an Android context with a radio country model, and toString prints both
 * under short labels.
 */
package app.media

import android.content.Context
import key.connect.car.remote.core.data.response.RadioCountryModel

data class FetchChannelAction(val context: Context, val radioCountry: RadioCountryModel) : UiEvent() {
    override fun toString(): String = "FetchChannel(context=$context, radioCountryModel=$radioCountry)"
}
