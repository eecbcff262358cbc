package services

/** What the player service reports: buffering at a position, ready with a duration, playing or not, progress, end. */
sealed class AudioState {
    object Initial : AudioState()
    data class Buffering(val position: Long) : AudioState()
    data class Ready(val duration: Long) : AudioState()
    data class Playing(val isPlaying: Boolean) : AudioState()
    data class Progress(val position: Long) : AudioState()
    object End : AudioState()
}
