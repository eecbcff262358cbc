package app.player

/** The player service's play/pause command under the name the radio sends it. */
typealias TogglePlayback = services.PlayPause
