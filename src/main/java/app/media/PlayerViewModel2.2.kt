// Parts of PlayerViewModel2.kt moved aside until their parts are in the build; not compiled.
// ---- from PlayerViewModel2.kt, handleAction (SetVolumeAction takes another view model, PlayerController)
            is VolumeAction -> {
                viewModelScope.launch {
                    SetVolumeAction(this@PlayerViewModel2, action.progress)
                }
            }
