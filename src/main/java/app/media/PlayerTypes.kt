package app.media

// The driving helpers' state, action and event types (PlayerViewModel3), named by their
// callers; no file holds them under another name but the state (DrivingState).

/** The driving helpers' screen state. */
typealias PlayerState = DrivingState

/** What the driving screen asks of PlayerViewModel3 (its onAction). */
abstract class UpdateAction

/** The driving helpers' events; PlayerViewModel3 ignores them. */
interface PlayerViewState

/** Loads the last call kept in the store. */
object CollectStateAction : UpdateAction()

/** Stops reading aloud (and the player). */
object SpeechStopAction : UpdateAction()

/** Finds whether the selected car may be sent a destination. */
object CheckNavigationAction : UpdateAction()

/** The kind of media the driving screen plays. */
data class UpdateMediaType(val musicType: MusicType) : UpdateAction()

/** Mutes or unmutes reading aloud. */
data class UpdateSpeechMute(val isMute: Boolean) : UpdateAction()
