package app.media

import androidx.lifecycle.viewModelScope
import app.model.MediaModel
import com.bumptech.glide.c_2
import cyneza.CynezaManager
import cyneza.CynezaState
import key.connect.car.remote.core.domain.entity.FavoriteMediaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.assistant.runStep

/*
 * The names the music view model (PlayerViewModel2) and its steps use for
 * classes and members that stand under other names, and the few members they call that no file
 * holds, written from their callers.
 */

/** The music view model's state (PlayerViewModel2 builds it under this name). */
typealias ChannelListState = MediaState

/** The music services (MusicType). */
typealias SourceType = MusicType

/** The owner the charts step names (ChartsLoader, searchFilterSuspend). */
typealias ChartsViewModel = PlayerViewModel2

/** ToggleFavoriteAction's names of the two services. */
object MediaType {
    val YOUTUBE = MusicType.Youtube
    val SOUNDCLOUD = MusicType.SoundCloud
}

/** What the music screen sends the music view model (PlayerViewModel2.onAction). */
abstract class PlayerAction {
    companion object {
        /** The start: the stored favourites are listed and the player's events followed. */
        suspend fun play(viewModel: PlayerViewModel2) {
            viewModel.loadFavourites()
            // The player's events through the first commit's collector (RefreshRadioJob,
            // DispatchCollector case 2)
            RefreshRadioJob(viewModel)()
        }
    }
}

/** Starts the music view model (PlayerAction.play). */
object PlayAction : PlayerAction()

/** The page shown: 0 the first service, 1 the second, else the favourites (picker's pagerScroll). */
data class SetPageState(val page: Int) : PlayerAction()

typealias SeekAction = SetPageState

/** Asks for the next page of the first service's search. */
object LoadMoreAction : PlayerAction()

typealias NextAction = NextChannelAction
typealias AdCommand = PreviousChannelAction
typealias OpenAction = FavoriteAction
typealias SetSourceAction = SelectMusic
typealias UpdateProgress = PlayPauseAction

/** The play/pause request (MusicLimitCheck's wasPlaying). */
val PlayPauseAction.page: Boolean? get() = isForcePause

/** The user's paid state under the names the music steps read (prefs.settings.enabled, isMute). */
val CynezaManager.settings: CynezaState get() = uiState.value
val CynezaState.enabled: Boolean get() = isPremium
val CynezaState.isMute: Boolean get() = isPremium

fun PlayerViewModel2.updateState(value: MediaState) = setState(value)

fun PlayerViewModel2.updateState(change: MediaState.() -> MediaState) = setState(stateFlow.value.change())

/** Runs the first step, then the second, on the view model's scope. */
fun PlayerViewModel2.updateUi(first: suspend () -> Unit, second: suspend () -> Unit) {
    viewModelScope.launch { first(); second() }
}

fun PlayerViewModel2.showFavouritesLoading() = setState(stateFlow.value.copy(isLoading = true))

/** The favourites kept in the store (newest first), each marked a favourite. */
fun PlayerViewModel2.loadFavourites() {
    val stored = dataSource.load().mediaEntities.sortedByDescending { it.likeTime }
    val favourites = stored.map {
        MediaModel(it.idMedia ?: "", it.title ?: "", it.artist ?: "", it.thumbnail ?: "", it.type, true)
    }
    setState(stateFlow.value.copy(favoriteMedias = favourites, isLoading = false))
}

/** The search of the page shown: 0 the first service, 1 the second (an empty text: its charts), else the favourites. */
suspend fun PlayerViewModel2.search(text: String) {
    when (stateFlow.value.pageState) {
        0 -> StationSelector(this, text)()
        1 -> if (text.isEmpty()) SoundCloudChartsLoader(this)() else SoundCloudSearchTask(this, text).execute(viewModelScope)
        else -> searchFilterSuspend(text, this)
    }
}

/** A skip starts the next track from no progress. */
fun prepareNext(viewModel: PlayerViewModel2) =
    viewModel.setState(viewModel.stateFlow.value.copy(progress = 0f, progressString = "0.00"))

/** Past the free play count nothing goes on playing. */
fun showMusicLimit(viewModel: PlayerViewModel2) = viewModel.player.pause()

/** MusicLimitCheck's name of the same step. */
class ListenCountLimit(private val viewModel: PlayerViewModel2) {
    operator fun invoke() = showMusicLimit(viewModel)
}

fun recordMusicCount(viewModel: PlayerViewModel2) = viewModel.setState(viewModel.stateFlow.value.copy(isLoading = true))

/** Hands the item to the player; a track started counts one play (kMusicCount): the first commit's MusicCountSaver. */
suspend fun preparePlayback(viewModel: PlayerViewModel2, item: androidx.media3.common.MediaItem, playWhenReady: Boolean, count: Int) =
    runStep(MusicCountSaver(viewModel, item, playWhenReady, count, null))

suspend fun resetPlayerState(viewModel: PlayerViewModel2) = runStep(PlayerStateResetter(viewModel, null))

suspend fun handlePlaybackError(viewModel: PlayerViewModel2) = runStep(ResetStateUpdater(viewModel, null))

/*
 * The player's events as DispatchCollector case 2 and the companion (updateProgress,
 * observeState, back from PlayerViewModel2.2.kt) hand them to the music view model. The duration
 * goes through the first commit's DurationStateUpdater; the steps named in no file are written here.
 */
val services.MediaServiceHandler.stateFlow get() = uiState

/** Loading of a track: from its start (LoadingStarted) until its duration is known. */
fun PlayerViewModel2.updateFlagState(flag: Boolean) = setState(stateFlow.value.copy(isLoading = flag))

/** A paused track shows Play, as the playing state it had before (End). */
fun PlayerViewModel2.updatePlayingState(isPlaying: Boolean) =
    setState(stateFlow.value.copy(playState = if (isPlaying) PlayState.Playing else PlayState.End))

suspend fun PlayerViewModel2.updateDurationState(duration: Long) = runStep(DurationStateUpdater(this, duration, null))

fun PlayerViewModel2.updateProgress(positionMs: Long) = PlayerViewModel2.updateProgress(this, positionMs)

suspend fun PlayerViewModel2.observeState() = PlayerViewModel2.observeState(this)

/** The played fraction (updateProgress). */
fun VolumeStateUpdater2(viewModel: PlayerViewModel2, progress: Float) =
    viewModel.setState(viewModel.stateFlow.value.copy(progress = progress))

/** The time left's text (updateProgress). */
fun MessageStateUpdater(viewModel: PlayerViewModel2, remaining: String) =
    viewModel.setState(viewModel.stateFlow.value.copy(progressString = remaining))

/** The player service's commands as the music steps send them: Load is the play/pause toggle. */
object MediaAction {
    val Load = services.PlayPause
}

suspend fun services.MediaServiceHandler.handleAction(action: events.VolumeAction) = onPlayerEvent(action)

/** A track of the second service (tracks.ChartTrack), and the log calls, as SoundCloudChartsLoader names them. */
typealias ChartTrack = tracks.ChartTrack
typealias AppLogger = logging.AppLogger
typealias ErrorReporter = reporting.ErrorReporter

/** The app-wide event channel (app.core.EventBus) under the name MusicLimitCheck uses. */
typealias EventBus = events.ErrorChannel

/** What MusicLimitCheck posts past the free play count: the radio's MusicLimitReached. */
val ChannelError = MusicLimitReached

/** The music view model's state under the name the favourites' search reads. */
val PlayerViewModel2.uiState get() = stateFlow

/** A chart's track under the names the charts step reads (youtubemusic.models' MusicNames.kt). */
val youtubemusic.models.Music.title: String get() = name
val youtubemusic.models.Music.thumbnailUrl: String get() = thumbnail
val youtubemusic.models.Music.artists: youtubemusic.models.MusicArtist get() = artist
val youtubemusic.models.Music.durationString: String? get() = duration
