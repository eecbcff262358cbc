/*
 * Loads the radio stations for one country from a JSON file named after the country code, maps
 * them into media models and stores them in state. The channel loading flag is set before the file
 * is read and cleared in a finally block, so it is reset even when decoding throws.
 */
package app.media

import android.content.Context
import app.model.MediaModel
import java.util.UUID
import key.connect.car.remote.core.data.response.RadioChannelModel
import key.connect.car.remote.core.data.response.RadioChannelModelResponse
import key.connect.car.remote.core.data.response.RadioCountryModel

class StationListLoader(private val store: PlayerViewModel, private val context: Context, private val country: RadioCountryModel) {
    suspend operator fun invoke() {
        store.send(UpdateLoadingChannel(true))
        // Example: a country code of DE reads DE.json.
        val fileName = "${country.code}.json"
        val assetFile = RadioDownloader.readOrDownload(context, fileName, { SearchCoroutine(context, it) })
        try {
        // A null file leaves the channel list unchanged, and decoding errors reach the caller
        // after the flag is cleared.
        if (assetFile != null) {
            val channels = MeasurementUnitSerializer.json.decodeFromString<List<RadioChannelModelResponse>>(assetFile)
            val models = channels.map { ch ->
                RadioChannelModel(
                    id = ch.id ?: UUID.randomUUID().toString(),
                    name = ch.name ?: "",
                    logo = ch.logo ?: "",
                    website = ch.website ?: "",
                    streamCode = ch.streamCode ?: "",
                    genres = ch.genres ?: listOf(),
                    language = ch.language ?: "",
                    languageName = ch.languageName ?: "",
                    unknown1 = ch.unknown1 ?: "",
                    unknown2 = ch.unknown2 ?: "",
                    city = ch.city ?: "",
                    state = ch.state ?: "",
                    country = ch.country ?: "",
                    countryCode = ch.countryCode ?: "",
                    listeners = ch.listeners ?: 0,
                    capacity = ch.capacity ?: 0,
                    streamURL = ch.streamURL ?: "",
                    streamType = ch.streamType ?: "",
                    bitrate = ch.bitrate ?: 0,
                    number = ch.number ?: 0,
                    homepageURL = ch.homepageURL ?: ""
                )
            }
            // Only the stream URL, name, country and logo reach MediaModel. The stream URL becomes
            // the id, so every station with a missing URL gets the same empty id.
            store.setState(store.state.value.copy(radioChannelModel = models.map { ch -> MediaModel(id = ch.streamURL, title = ch.name, artist = ch.country, thumbnail = ch.logo, type = MusicType.Radio, false) }))
        }
        } finally {
            store.send(UpdateLoadingChannel(false))
        }
    }
}
