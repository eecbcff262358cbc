package viewmodels

import app.media.MediaState
import app.media.PlayerViewModel2

/** The music view model's setState as the search steps import it. */
fun PlayerViewModel2.setState(value: MediaState) = state.tryEmit(value)
