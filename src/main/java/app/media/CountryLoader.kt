/*
 * Reads the country list from a local or downloaded JSON file and stores it in the view model
 * state, with the country loading flag on during the work.
 */
package app.media

import android.content.Context
import key.connect.car.remote.core.data.response.RadioCountryModel
import key.connect.car.remote.core.data.response.RadioCountryModelResponse

class CountryLoader(private val store: PlayerViewModel, private val context: Context) {
    suspend operator fun invoke() {
        store.send(UpdateLoadingCountry(true))
        val assetFile = RadioDownloader.readOrDownload(context, "0_Countries.json", { SearchCoroutine(context, it) })
        // A missing file or a decoding error leaves countries null, so the state keeps its earlier
        // country list and only the loading flag is cleared.
        val countries = assetFile?.let { runCatching { MeasurementUnitSerializer.json.decodeFromString<List<RadioCountryModelResponse>>(it) }.getOrNull() }
        if (countries != null) {
            val models = mutableListOf<RadioCountryModel>()
            // Null response fields become empty strings or zero, so every model field is non-null.
            countries.forEach { res ->
                models.add(
                    RadioCountryModel(
                        name = res.name ?: "",
                        code = res.code ?: "",
                        flag = res.flagUrl ?: "",
                        shortName = res.shortName ?: "",
                        count = res.count ?: 0,
                        order = res.order ?: 0,
                        fullName = res.fullName ?: ""
                    )
                )
            }
            // Replaces only the country list in a copy of the current state.
            store.setState(store.state.value.copy(radioCountryModel = models))
        }
        store.send(UpdateLoadingCountry(false))
    }
}
