/*
 * Holds the radio player's state and turns UI actions into background work on it. Events go to
 * loader and action objects that receive this view model and write state back, while skip events
 * pick the neighbouring entry in radioChannelModel and hand it to playSong. Playback position
 * comes in through updateProgress, which derives a progress fraction and the time left and passes
 * each to its own state-update step. The repository's state reaches this class only while
 * collectCurrent runs, through the companion entry point.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.lifecycle.viewModelScope
import app.model.MediaModel
import com.bumptech.glide.c_2
import cyneza.CynezaManager
import key.connect.car.remote.core.data.response.RadioCountryModel
import services.MediaServiceHandler
import app.support.ChatController
import app.assistant.runStep
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.internal.concurrent.formatDuration

class PlayerViewModel(
    val repository: MediaServiceHandler,
    val settings: CynezaManager,
) : ChatController<RadioState, ListEvent, UiEvent>(
    RadioState(
        radioCountryModel = emptyList(),
        isLoadingCountry = false,
        isLoadingChannel = false,
        radioChannelModel = emptyList(),
        currentRadioChannelModel = null,
        favouriteRadioChannelModel = emptyList(),
        playState = PlayState.Initial,
        progress = 0.0f,
        progressString = "0.00",
        isLoading = false,
        duration = 0L,
        durationString = "0.00",
    ),
) {
    /**
     * asStateFlow gives observers a read-only view of the same mutable stateFlow, so they cannot
     * set it.
     */
    val uiState: StateFlow<RadioState> = stateFlow.asStateFlow()
    val enabledState = mutableStateOf(false)
    /**
     * Whatever job is stored here is cancelled in onCleared.
     */
    var enabledJob: Job? = null

    private suspend fun collectCurrent() {
        // collect suspends for as long as the repository's uiState keeps emitting, passing each
        // value to a DispatchCollector built with this view model and 3.
        repository.uiState.collect(DispatchCollector(this, 3))
    }

    fun updateProgress(position: Long) {
        val currentState = stateFlow.value

        // The fraction stays 0 unless both values are positive, which avoids dividing by a zero
        // duration; position 30000 with duration 120000 gives 0.25.
        val progressFraction =
            if (position > 0 && currentState.duration > 0) position.toFloat() / currentState.duration.toFloat() else 0f

        // Time left is duration minus position, 120000 - 30000 = 90000 in that example; a position
        // past the duration gives a negative value.
        val duration = currentState.duration.toLong() - position
        val timeLeft = formatDuration(duration)

        // Each update runs in its own coroutine, so neither waits for the other and their order is
        // not fixed.
        viewModelScope.launch { sendProgress(progressFraction) }
        viewModelScope.launch { sendTime(timeLeft) }
    }

    override fun onCleared() {
        super.onCleared()
        enabledJob?.cancel()
    }

    override fun onAction(event: ListEvent) {
        when (event) {
            is ListEvent.Other -> {
                // playSong launches its own coroutine on Dispatchers.Default too, so this outer
                // launch only adds a hop.
                viewModelScope.launch(Dispatchers.Default) { playSong(event.item) }
            }

            is ListEvent.Success -> {
                setState(stateFlow.value.copy(isLoadingCountry = event.isLoading))
            }
        }
    }

    override fun onEvent(action: UiEvent) {
        when (action) {
            is InitAction -> {
                viewModelScope.launch(Dispatchers.Default) {
                    showContext(action.context)
                }
            }

            is FetchChannelAction -> {
                // onCountryError, passed to launchSafely as the handler, clears both loading
                // flags.
                launchSafely(Dispatchers.Default, { onCountryError() }) {
                    fetchCountry(action.context, action.radioCountry)
                }
            }

            is FavouriteChannelAction -> {
                viewModelScope.launch(Dispatchers.Default) {
                    toggleFavourite(action.radioChannel)
                }
            }

            is NextChannelEvent -> {
                // The progress reset is launched first, then the next channel is chosen at once
                // from current state; nothing plays if the list is empty or lacks the current
                // channel.
                viewModelScope.launch { moveNext() }

                val currentChannel = stateFlow.value.currentRadioChannelModel
                val nextTrackList = stateFlow.value.radioChannelModel

                if (nextTrackList.isNotEmpty()) {
                    if (nextTrackList.contains(currentChannel)) {
                        val currentIndex = nextTrackList.indexOf(currentChannel)
                        // The choice wraps: in [A, B, C], C moves to A and A moves to B.
                        val nextTrack =
                            if (currentIndex != nextTrackList.lastIndex) nextTrackList[currentIndex + 1] else nextTrackList.first()
                        playSong(nextTrack)
                    }
                }
            }

            is PlayChannel -> {
                playSong(action.radioChannelModel)
            }

            is PlayPause -> {
                // action.isForcePause goes straight into togglePlayback's requestedPlay parameter.
                viewModelScope.launch { togglePlayback(action.isForcePause) }
            }

            is PreviousChannelEvent -> {
                // As with the next event, progress is reset, and something plays only if the list
                // contains the current channel.
                viewModelScope.launch { movePrevious() }

                val currentChannel = stateFlow.value.currentRadioChannelModel
                val previousTrackList = stateFlow.value.radioChannelModel

                if (previousTrackList.isNotEmpty()) {
                    if (previousTrackList.contains(currentChannel)) {
                        val currentIndex = previousTrackList.indexOf(currentChannel)
                        // This does not wrap: in [A, B, C], B moves to A, but A stays on A and
                        // starts again.
                        val previousTrack =
                            if (currentIndex != 0) previousTrackList[currentIndex - 1] else previousTrackList.first()
                        playSong(previousTrack)
                    }
                }
            }
        }
    }

    fun playSong(item: MediaModel) {
        // Returns at once; the loading done by LoadMediaAction runs on Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) {
            loadSong(item)
        }
    }

    // The steps the radio's events call, each handed to its own step where one exists.
    private suspend fun showContext(context: Context) {
        // Countries are loaded first, then favourites.
        CountryLoader(this, context)()
        FavouriteLoader(this)()
    }

    private suspend fun fetchCountry(context: Context, country: RadioCountryModel) =
        StationListLoader(this, context, country)()

    private fun onCountryError() = setState(stateFlow.value.copy(isLoadingCountry = false, isLoadingChannel = false))

    /** Adds the channel to the favourites kept under kFavouriteRadio, or takes it out if it is one. */
    private suspend fun toggleFavourite(channel: MediaModel) {
        val favourites = stateFlow.value.favouriteRadioChannelModel
        // Matching is by id, so toggling removes every entry with that id; [X, Y] toggled with Y
        // gives [X], and toggled with Z gives [X, Y, Z].
        val updated = if (favourites.any { it.id == channel.id }) favourites.filter { it.id != channel.id } else favourites + channel
        // The whole updated list is stored as JSON and FavouriteLoader runs again; this method
        // does not set favouriteRadioChannelModel itself.
        c_2.E().edit().putString("kFavouriteRadio", MeasurementUnitSerializer.json.encodeToString(ListSerializer(MediaModel.serializer()), updated)).apply()
        FavouriteLoader(this)()
    }

    /** A skip starts the next channel from no progress. */
    private fun moveNext() = setState(stateFlow.value.copy(progress = 0f, progressString = "0.00"))

    /**
     * Going back resets progress just as going forward does.
     */
    private fun movePrevious() = moveNext()

    private suspend fun togglePlayback(requestedPlay: Boolean?) = PlaybackToggleAction(this, requestedPlay).execute()

    private suspend fun loadSong(item: MediaModel) = LoadMediaAction(this, item).execute()

    fun loadItem(item: MediaItem) = repository.setPlaylist(item, true)

    /** Past the free play count nothing goes on playing. */
    fun onMusicLimitReached() = repository.pause()

    // The state updates through the first commit's steps (VolumeStateUpdater,
    // TitleStateUpdater, ToggleStateUpdater, PlaybackStateUpdater); the player's events reach them
    // through DispatchCollector case 3, collected by Refresher (collectCurrent).
    private suspend fun sendProgress(fraction: Float) = runStep(VolumeStateUpdater(this, fraction, null))

    private suspend fun sendTime(timeLeft: String) = runStep(TitleStateUpdater(this, timeLeft, null))

    suspend fun updateToggleState(isToggle: Boolean) = runStep(ToggleStateUpdater(this, isToggle, null))

    suspend fun updatePlaybackState(isPlaying: Boolean) = runStep(PlaybackStateUpdater(this, isPlaying, null))

    /** The channel's duration and its text, as the music's DurationStateUpdater keeps them. */
    fun updateProgressState(duration: Long) =
        setState(stateFlow.value.copy(duration = duration, durationString = formatDuration(duration)))

    companion object {
        // Lets code outside the class start the private collection; the call suspends for as long
        // as the collection runs.
        suspend fun collectCurrent(viewModel: PlayerViewModel) = viewModel.collectCurrent()
    }
}
