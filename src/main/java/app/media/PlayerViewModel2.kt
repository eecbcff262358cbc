/*
 * Holds the player screen's state and turns each PlayerAction into a coroutine task. Most tasks
 * are launched on Dispatchers.IO, and they read and replace the shared state flow inherited from
 * ChatController. sourceType decides which list next and previous navigation walk: YouTube search
 * results, SoundCloud search results, or favourites. The companion derives playback progress and
 * remaining time from the selected media and collects the player service's state.
 */
package app.media

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.base.ChatController
import app.assistant.runStep
import cyneza.CynezaManager
import repository.FavoriteRepository
import app.model.MediaModel
import app.model.YoutubeMediaModel
import services.MediaServiceHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import youtubemusic.models.AuthInfo
import java.util.concurrent.TimeUnit

class PlayerViewModel2(
    @JvmField val player: MediaServiceHandler,
    val dataSource: FavoriteRepository,
    val prefs: CynezaManager,
) : ChatController<ChannelListState, PlayerAction, PlayerAction>(
    ChannelListState(
        YoutubeMediaModel(),
        emptyList(),
        emptyList(),
        MediaModel(),
        0L,
        "0.00",
        0.0f,
        "0.00",
        false,
        PlayState.Initial,
        0
    )
) {

    /**
     * Null makes next and previous navigation walk the favourites list.
     */
    var sourceType: SourceType? = SourceType.Youtube
    val uiEvents = stateFlow.asStateFlow()
    /**
     * LoadMoreSearchResults does nothing while this is null.
     */
    var authInfo: AuthInfo? = null
    var currentUrl: String? = null

    /**
     * Every branch returns at once; separate launched tasks run concurrently, so two actions sent
     * in a row may finish in either order.
     */
    override fun onAction(action: PlayerAction) {
        when (action) {
            is PlayAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    PlayerAction.play(this@PlayerViewModel2)
                }
            }
            is SeekAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    runStep(IndexStateUpdater(this@PlayerViewModel2, action.page, null))
                }
            }
            is SearchAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    this@PlayerViewModel2.search(action.param)
                }
            }
            is LoadMoreAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    LoadMoreSearchResults(this@PlayerViewModel2).run()
                }
            }
            is NextAction -> {
                playNext()
            }
            is AdCommand -> {
                // Launched on the scope's default dispatcher and not awaited, so the previous-item
                // load below does not wait for it.
                viewModelScope.launch {
                    ConnectionWaiter(this@PlayerViewModel2)()
                }
                val selected = stateFlow.value.selectedMedia
                val previousList = when (sourceType) {
                    SourceType.Youtube -> stateFlow.value.searchYoutubeMusic.listMedia
                    SourceType.SoundCloud -> stateFlow.value.searchSoundCloud
                    else -> stateFlow.value.favoriteMedias
                }
                // If the selected media is not in the active list, nothing is loaded.
                if (previousList.isNotEmpty() && previousList.contains(selected)) {
                    val index = previousList.indexOf(selected)
                    // Steps back one item but stays on the first. For example, index 3 loads index
                    // 2, and index 0 reloads index 0.
                    val previous = previousList[if (index == 0) 0 else index - 1]
                    viewModelScope.launch(Dispatchers.IO) {
                        StreamUrlLoader(this@PlayerViewModel2, true, previous)()
                    }
                }
            }
            is OpenAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    ToggleFavoriteAction(this@PlayerViewModel2, action.item)()
                }
            }
            is SetSourceAction -> {
                val pageState = stateFlow.value.pageState
                // The page shown decides the source: page 0 is YouTube, page 1 is SoundCloud, and
                // any other page means favourites.
                sourceType = when (pageState) {
                    0 -> SourceType.Youtube
                    1 -> SourceType.SoundCloud
                    else -> null
                }
                viewModelScope.launch(Dispatchers.IO) {
                    StreamUrlLoader(this@PlayerViewModel2, action.playWhenReady, action.item)()
                }
            }
            is UpdateProgress -> {
                viewModelScope.launch {
                    MusicLimitCheck(this@PlayerViewModel2, action.page)()
                }
            }
        }
    }

    // The screen's events are the same actions
    override fun onEvent(event: PlayerAction) = onAction(event)

    /**
     * Same handling as onAction, for callers outside the screen.
     */
    fun dispatch(action: PlayerAction) = onAction(action)

    /** The second service's client id (SoundCloudChartsLoader's name of currentUrl, which its search reads). */
    var clientId: String?
        get() = currentUrl
        set(value) { currentUrl = value }

    /**
     * Moves to the item after the selected one in the active list and wraps at the end. For
     * example, in a list of 5 the item at index 4 is followed by the one at index 0. prepareNext
     * is launched without being awaited.
     */
    fun playNext() {
        viewModelScope.launch {
            prepareNext(this@PlayerViewModel2)
        }
        val selected = stateFlow.value.selectedMedia
        val list = when (sourceType) {
            SourceType.Youtube -> stateFlow.value.searchYoutubeMusic.listMedia
            SourceType.SoundCloud -> stateFlow.value.searchSoundCloud
            else -> stateFlow.value.favoriteMedias
        }
        if (list.isEmpty()) return
        if (!list.contains(selected)) return
        val index = list.indexOf(selected)
        val next = list[if (index == list.lastIndex) 0 else index + 1]
        viewModelScope.launch(Dispatchers.IO) {
            StreamUrlLoader(this@PlayerViewModel2, true, next)()
        }
    }

    companion object {

        fun updateProgress(viewModel: PlayerViewModel2, positionMs: Long) {
            val state = viewModel.stateFlow
            // YouTube durations are scaled by 1000, so they are taken as seconds; other sources
            // are used as milliseconds.
            val durationMs: Long = if (state.value.selectedMedia.type == SourceType.Youtube) {
                (state.value.selectedMedia.durationLong ?: 0L) * 1000
            } else {
                state.value.selectedMedia.durationLong ?: 0L
            }
            // Either value at zero or below gives 0 progress rather than a division by zero. For
            // example, a YouTube duration of 200 becomes 200000 ms, and a position of 50000 gives
            // 0.25.
            val progress: Float = if (positionMs > 0L && durationMs > 0L) positionMs.toFloat() / durationMs else 0.0f
            viewModel.viewModelScope.launch {
                VolumeStateUpdater2(viewModel, progress)
            }
            // Continuing the example, 150000 ms remain and this formats as "-2.30"; a position
            // past the end gives a negative value and "0.00".
            val remaining = formatTime(durationMs - positionMs)
            viewModel.viewModelScope.launch {
                MessageStateUpdater(viewModel, remaining)
            }
        }

        suspend fun observeState(viewModel: PlayerViewModel2) {
            // Suspends for as long as the collection runs, handing each player state to the
            // collector.
            viewModel.player.stateFlow.collect(DispatchCollector(viewModel, 2))
        }

        @JvmStatic
        fun formatTime(millis: Long): String {
            if (millis < 0L) return "0.00"
            val minutesUnit = TimeUnit.MINUTES
            val millisUnit = TimeUnit.MILLISECONDS
            val minutes = minutesUnit.convert(millis, millisUnit)
            val secondsUnit = TimeUnit.SECONDS
            // TimeUnit.convert truncates, so this is the whole seconds left after removing 60 for
            // each full minute.
            val seconds = secondsUnit.convert(millis, millisUnit) - secondsUnit.convert(1L, minutesUnit) * minutes
            return "-" + minutes + "." + (if (seconds < 10L) "0" + seconds else seconds.toString())
        }
    }
}
