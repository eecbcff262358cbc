package app.media

import app.model.MediaModel

/** What the radio's screen sends its view model (PlayerViewModel.onEvent). */
abstract class UiEvent

/** What the radio's own steps send its view model (PlayerViewModel.onAction). */
sealed class ListEvent {
    /** Plays the item. */
    data class Other(val item: MediaModel) : ListEvent()

    /** The country list is loading or not. */
    data class Success(val isLoading: Boolean) : ListEvent()
}

typealias UpdateLoadingCountry = ListEvent.Success
typealias UpdateLoadingChannel = ListEvent.Success

/** Whether the selected item plays. */
enum class PlayState { Initial, Playing, End }

/** Posted when an unpaid user reaches the free play count. */
object MusicLimitReached

/** The app-wide Json format, under the name the radio's loaders read it. */
typealias MeasurementUnitSerializer = serialization.MeasurementUnitSerializer

/** The stored string under this key; a missing key gives "". */
fun String.getStringPref(): String = app.core.prefs.getStringPref(this).orEmpty()

/** The stored int under this key; a missing key gives 0. */
fun String.getIntPref(): Int = com.bumptech.glide.c_2.D(this)
