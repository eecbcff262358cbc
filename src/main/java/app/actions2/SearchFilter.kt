/*
 * Computes a value derived from two state holders each time it is invoked. For kinds 0, 1 and the
 * fallback, it filters the list in items by the trimmed text in query, case-insensitively, and
 * returns the whole list when that text is blank. Kind 2 instead checks whether the MediaModel in
 * items is among the RadioState favourites held in query. Both holders are read on every call, so
 * the result follows their current contents, and the casts assume each kind is paired with holders
 * of matching types.
 */
package app.actions2

import key.connect.car.remote.core.data.response.RadioCountryModel
import app.media.RadioState
import app.model.MediaModel
import state.MutableStateHolder

class SearchFilter(@JvmField val query: MutableStateHolder<*>, @JvmField val items: MutableStateHolder<*>, @JvmField val kind: Int) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            // Whether the selected item is among the favourites
            2 -> (query.value as RadioState).favouriteRadioChannelModel.any { it.id == (items.value as MediaModel?)?.id }
            // Kind 1 matches on title only, while kind 0 also accepts artist matches. For example,
            // the query " rock " is trimmed to "rock" and keeps "Rock Anthem".
            1 -> if ((query.value as String).trim().isEmpty()) {
                items.value as List<MediaModel>
            } else {
                (items.value as List<MediaModel>).filter { song -> song.title.contains((query.value as String).trim(), ignoreCase = true)
                }
            }

            0 -> if ((query.value as String).trim().isEmpty()) {
                items.value as List<MediaModel>
            } else {
                (items.value as List<MediaModel>).filter { media ->
                    media.title.contains((query.value as String).trim(), ignoreCase = true) || media.artist.contains((query.value as String).trim(), ignoreCase = true)
                }
            }

            else -> if ((query.value as String).trim().isEmpty()) {
                // The fallback filters countries by name or code, so "de" keeps a country whose
                // code is DE as well as any name containing "de".
                items.value as List<RadioCountryModel>
            } else {
                (items.value as List<RadioCountryModel>).filter { model -> model.name.contains((query.value as String).trim(), ignoreCase = true) ||
                        model.code.contains((query.value as String).trim(), ignoreCase = true)
                }
            }
        }
    }
}
