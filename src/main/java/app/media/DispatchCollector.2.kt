// Parts of DispatchCollector.kt moved aside until their parts are in the build; not compiled.
// ---- from DispatchCollector.kt near line 36
            9 -> (target as () -> Unit)()
            8 -> {
                val viewModel = target as ContentViewModel
                // The value is ignored; the content is re-read from source on each signal.
                viewModel.setState(viewModel.uiState.value.copy(content = viewModel.source.current()))
            }
            0 -> {
                // The value is ignored here and navigation always uses these fixed arguments.
                val dataPassArg = SubscriptionArg(
                    planType = "DRIVING",
                    source = PlanType.Normal
                )

                val encodeParam =
                    MeasurementUnitSerializer.json.c(
                        SubscriptionArg.serializer(),
                        dataPassArg
                    )
                // The JSON goes into a query parameter, so it must be Uri-encoded to carry quotes
                // and braces intact.
                val route = "subscription_screen?parametersArg=" + Uri.encode(encodeParam)

                Vf.a_2.a.G("key.connect.car.remote.app.navigation.DataPassNavigation")
                a4.e_2.v()
                (target as s3.z_2)
                    .k(route, null)
            }
            1 ->  (target as TextInputHandler).onInput(value as String)
            2 -> {
                val viewModel = target as PlayerViewModel2
                when (val mediaState = value as PlayerEvent) {
                    is PlaybackCompleted -> {
                        // The state is set to End before playNext runs. Kind 3 only sets End and
                        // never advances.
                        viewModel.setState(viewModel.uiState.value.copy(playState = PlayState.End))
                        viewModel.playNext()
                    }
                    is LoadingStarted -> { viewModel.viewModelScope.launch { viewModel.updateFlagState(true) } }
                    is PlayingChanged -> {
                        val isPlaying = mediaState.isPlaying
                        viewModel.viewModelScope.launch { viewModel.updatePlayingState(isPlaying) }
                    }
                    is DurationReady -> {
                        val duration = mediaState.duration
                        viewModel.viewModelScope.launch { viewModel.updateDurationState(duration) }
                        // LoadingStarted raises this flag and DurationReady clears it, so the flag
                        // spans from loading until the duration is known.
                        viewModel.viewModelScope.launch { viewModel.updateFlagState(false) }
                    }
                    is ProgressChanged -> viewModel.updateProgress(mediaState.value)
                    is ProgressRestored -> viewModel.updateProgress(mediaState.value)
                }
            }
            3 -> {
                val viewModel = target as PlayerViewModel
                when (val mediaState = value as PlayerEvent) {
                    is PlaybackCompleted -> {
                        viewModel.setState(viewModel.uiState.value.copy(playState = PlayState.End))
                    }
                    is LoadingStarted -> { viewModel.viewModelScope.launch { viewModel.updateToggleState(true) } }
                    is PlayingChanged -> {
                        val isPlaying = mediaState.isPlaying
                        viewModel.viewModelScope.launch { viewModel.updatePlaybackState(isPlaying) }
                    }
                    is DurationReady -> {
                        val duration = mediaState.duration
                        viewModel.viewModelScope.launch { viewModel.updateProgressState(duration) }
                        viewModel.viewModelScope.launch { viewModel.updateToggleState(false) }
                    }
                    is ProgressChanged -> viewModel.updateProgress(mediaState.value)
                    is ProgressRestored -> viewModel.updateProgress(mediaState.value)
                }
            }
            // The value is stored in target and emit then always throws, so this collector never
            // returns normally.
            7 -> { (target as kotlin.jvm.internal.y_2).c =  value; throw Te.a_2(this) }
            // Any Number is accepted and narrowed to Float, so a Double loses precision.
            4 -> (target as M0.F0_2).c.j((value as Number).toFloat())
            5 -> {
                // Only API 34 and newer do anything; older versions ignore the value.
                if (SDK_INT >= UPSIDE_DOWN_CAKE) {
                    (target as O.t_2).let {
                        O.h_2.a.a(it.C(), it.d as View)
                    }
                }
            }
            6 -> {
                // e(target, true) is skipped when x() is already a P_2.
                if (!(target as P1.O_2).h.x().let { it is P1.P_2 }) {
                    P1.O_2.e(target, true)
                }
            }

            else -> Toast.makeText(target as Context,
                (value as ToastMessage).text,
                Toast.LENGTH_SHORT
            ).show()
// ---- from DispatchCollector.kt near line 8
import app.alerts.ToastMessage
// ---- from DispatchCollector.kt near line 10
import app.content.ContentViewModel
// ---- from DispatchCollector.kt near line 12
import app.player.DurationReady
// ---- from DispatchCollector.kt near line 13
import app.player.LoadingStarted
// ---- from DispatchCollector.kt near line 14
import app.player.PlaybackCompleted
// ---- from DispatchCollector.kt near line 15
import app.player.PlayerEvent
// ---- from DispatchCollector.kt near line 16
import app.player.PlayingChanged
// ---- from DispatchCollector.kt near line 17
import app.player.ProgressChanged
// ---- from DispatchCollector.kt near line 18
import app.player.ProgressRestored
// ---- from DispatchCollector.kt near line 19
import app.plans.PlanType
// ---- from DispatchCollector.kt near line 20
import app.serialization.MeasurementUnitSerializer
