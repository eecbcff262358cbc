// Parts of PlayerViewModel2.kt moved aside until their parts are in the build; not compiled.
// ---- from PlayerViewModel2.kt, handleAction (SetVolumeAction takes another view model, PlayerController)
            is VolumeAction -> {
                viewModelScope.launch {
                    SetVolumeAction(this@PlayerViewModel2, action.progress)
                }
            }
// ---- from PlayerViewModel2.kt, the companion (VolumeStateUpdater2, MessageStateUpdater and
// DispatchCollector case 2 are not in the build)
        fun updateProgress(viewModel: PlayerViewModel2, positionMs: Long) {
            val state = viewModel.stateFlow
            // YouTube durations are treated as seconds and scaled to ms, e.g. 200 becomes 200000.
            // Other sources are used as ms.
            val durationMs: Long = if (state.value.selectedMedia.type == SourceType.Youtube) {
                (state.value.selectedMedia.durationLong ?: 0L) * 1000
            } else {
                state.value.selectedMedia.durationLong ?: 0L
            }
            // Played fraction, e.g. 50000 of 200000 ms gives 0.25. A zero or negative position
            // gives 0.
            val progress: Float = if (positionMs > 0L) positionMs.toFloat() / durationMs else 0.0f
            viewModel.viewModelScope.launch {
                VolumeStateUpdater2(viewModel, progress)
            }
            // Time left is shown as a negative count, e.g. 65000 ms gives "-1.05".
            val remaining = formatTime(durationMs - positionMs)
            viewModel.viewModelScope.launch {
                MessageStateUpdater(viewModel, remaining)
            }
        }

        suspend fun observeState(viewModel: PlayerViewModel2) {
            // Suspends while collecting. Each state is handled by DispatchCollector(viewModel, 2).
            viewModel.player.stateFlow.collect(DispatchCollector(viewModel, 2))
        }

