package base

/** The state of a screen's content: its data, still loading, offline, or failed with a message. */
sealed interface ViewStatus<out T> {
    data class Success<T>(val data: T) : ViewStatus<T>
    data object Loading : ViewStatus<Nothing>
    data object Offline : ViewStatus<Nothing>
    data class Error(val message: String) : ViewStatus<Nothing>
}

/** The home start-up's outcome when location permission is missing (StartupRoutine). */
data object ReasonCode

/** The home start-up's outcome when the session was already ready (StartupRoutine). */
data object ReasonCodeAlt
