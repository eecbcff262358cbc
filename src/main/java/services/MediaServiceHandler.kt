/*
 * Wraps one ExoPlayer, mirrors its playback events into a StateFlow of AudioState for the UI, and
 * pauses or resumes playback with the app process lifecycle. Player callbacks and commands
 * arriving through onPlayerEvent or send all write the same _uiState, so the last writer wins.
 * wasPlaying records whether playback should restart when the app returns to the foreground. While
 * the player is playing, a coroutine publishes the position every half second, and
 * launchProgressUpdate cancels the previous coroutine before starting a new one. setPlaylist
 * supplies the media item that the play commands act on.
 */
package services

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import events.VolumeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaServiceHandler(private val context: Context) : Player.Listener,
    LifecycleEventObserver {
    /**
     * Starts as Initial; every later value comes from a player callback, a command branch or the
     * progress loop.
     */
    private val _uiState: MutableStateFlow<AudioState> =
        MutableStateFlow(AudioState.Initial)
    val uiState: StateFlow<AudioState> = _uiState.asStateFlow()
    /**
     * Media usage with audio focus handling enabled (the player refuses focus handling for
     * voice-communication usage). Playback pauses when output becomes noisy, such as when
     * headphones are unplugged.
     */
    val player = ExoPlayer.Builder(context)
        .setAudioAttributes(
            androidx.media3.common.AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true,
        )
        .setHandleAudioBecomingNoisy(true)
        .setMediaSourceFactory(DefaultMediaSourceFactory(context))
        .build()
        .apply {
            // Registers this object for the player callbacks below as soon as the player is built.
            addListener(this@MediaServiceHandler)
        }
    private val job: Job? = Job()
    private var progressJob: Job? = null
    /**
     * Written by each command and by a process pause; on resume it decides whether playback
     * restarts.
     */
    var wasPlaying: Boolean = false

    init {
        // Observes the whole process rather than a single activity, so ON_PAUSE and ON_RESUME
        // arrive when the app as a whole leaves or returns to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun pausePlayer() {
        // Captured before pausing, because once playWhenReady is false isPlaying reads false and
        // resume would not restart playback.
        wasPlaying = player.isPlaying
        player.playWhenReady = false
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // STATE_IDLE has no branch, so entering it publishes nothing from here.
        when (playbackState) {
            Player.STATE_BUFFERING -> _uiState.value =
                AudioState.Buffering(player.currentPosition)

            // Duration is read once the player is ready; the player reports C.TIME_UNSET when the
            // media's length is unknown.
            Player.STATE_READY -> _uiState.value =
                AudioState.Ready(player.duration)

            Player.STATE_ENDED -> _uiState.value = AudioState.End
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // After either branch _uiState holds Playing(isPlaying); while playing, the progress loop
        // then replaces it with a Progress value every 500 ms.
        _uiState.value = AudioState.Playing(isPlaying = isPlaying)
        if (isPlaying) {
            launchProgressUpdate()
        } else {
            stopProgressUpdate()
        }
    }

    fun setPlaylist(playlist: MediaItem, playWhenReady: Boolean) {
        player.setMediaItem(playlist)
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    suspend fun onPlayerEvent(playerEvent: VolumeAction) {
        when (playerEvent) {
            SeekBack -> {
                player.seekBack()
            }

            SeekForward -> {
                player.seekForward()
            }

            // Toggles between stop() and a fresh prepare(); stop() releases the loaded media, so
            // the else branch must prepare again before it can play.
            PlayStop -> {
                if (player.isPlaying) {
                    player.stop()
                    wasPlaying = false
                    stopProgressUpdate()
                } else {
                    player.prepare()
                    player.playWhenReady = true
                    wasPlaying = true
                    _uiState.value = AudioState.Playing(true)
                    launchProgressUpdate()
                }
            }

            PlayPause -> {
                when {
                    player.isPlaying -> {
                        player.pause()
                        wasPlaying = false
                        stopProgressUpdate()
                    }
                    // Only seeks back to the start; no _uiState write or progress loop is started
                    // here, so those are left to the player's callbacks.
                    player.playbackState == Player.STATE_ENDED -> {
                        player.seekTo(0L)
                        wasPlaying = true
                    }
                    else -> {
                        player.playWhenReady = true
                        _uiState.value = AudioState.Playing(true)
                        wasPlaying = true
                        launchProgressUpdate()
                    }
                }
            }

            Stop -> {
                // Cancels the progress loop before stopping, so no Progress value is published
                // after the stop.
                stopProgressUpdate()
                player.stop()
                wasPlaying = false
            }

            is UpdateProgress -> {
                // Calculate the new position based on the fraction
                val newPosition = (player.duration * playerEvent.fraction).toLong()
                // Seek to the new position
                player.seekTo(newPosition)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                pausePlayer()
            }
            Lifecycle.Event.ON_RESUME -> {
                // Restarts only what the pause captured as playing, so media the user had paused
                // stays paused when the app comes back.
                if (wasPlaying && !player.isPlaying) {
                    player.playWhenReady = true
                    wasPlaying = true
                    player.play()
                }
            }
            else -> {
                // No action for other lifecycle events
            }
        }
    }

    // The commands under the names the radio calls them
    suspend fun send(playerEvent: VolumeAction) = onPlayerEvent(playerEvent)

    /**
     * Uses the same capture as the process-pause path, so a later ON_RESUME restarts playback if
     * the player was playing.
     */
    fun pause() = pausePlayer()

    override fun onPlayerError(error: PlaybackException) {
        println("SimpleMediaServiceHandler" + error.message)
    }

    // Publishes the playback position every 500 ms; never returns on its own.
    private suspend fun startProgressUpdate() = job.run {
        while (true) {
            // The delay comes first, so the first Progress value appears 500 ms after start; the
            // delay is also where cancellation takes effect.
            delay(500)
            _uiState.value = AudioState.Progress(player.currentPosition)
        }
    }

    private fun launchProgressUpdate() {
        // Cancels the previous loop first, so two loops never publish positions at the same time.
        progressJob?.cancel()
        progressJob = GlobalScope.launch(Dispatchers.Main) {
            startProgressUpdate()
        }
    }

    private fun stopProgressUpdate() {
        progressJob?.cancel()
        // Leaves the UI at Playing(false) after every path that stops the progress loop.
        _uiState.value = AudioState.Playing(false)
    }
}
