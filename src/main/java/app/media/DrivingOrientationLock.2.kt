// Parts of DrivingOrientationLock.kt moved aside until the music player (PlayerViewModel2) is in
// the build; not compiled.
// ---- the constructor's last parameter
    private val viewModel: PlayerViewModel2
// ---- after the orientation request
                viewModel.dispatch(PlayAction)
