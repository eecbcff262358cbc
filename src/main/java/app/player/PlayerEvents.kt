package app.player

import services.AudioState

/*
 * The player service's events (services.AudioState) under the names the radio's and the
 * music's collectors give them (DispatchCollector cases 2 and 3).
 */
/** An event of the player service (an AudioState; the collectors leave Initial unhandled, so not the sealed type). */
typealias PlayerEvent = Any
typealias PlaybackCompleted = AudioState.End
typealias LoadingStarted = AudioState.Buffering
typealias PlayingChanged = AudioState.Playing
typealias DurationReady = AudioState.Ready
typealias ProgressChanged = AudioState.Progress
/** A position reported while buffering (the collectors take LoadingStarted first). */
typealias ProgressRestored = AudioState.Buffering

val AudioState.Progress.value: Long get() = position
val AudioState.Buffering.value: Long get() = position
