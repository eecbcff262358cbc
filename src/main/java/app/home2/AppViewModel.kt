package app.home2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import app.chat.ChatController
import app.chat.ShowError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import location.LocationFetcher
import logging.AppLogger
import reporting.ErrorReporter
import cyneza.CynezaManager

class AppViewModel(
    val context: Context,
    val repository: CynezaManager,
    val settings: PelteLixManager,
    val preferences: LocationFetcher
) : ChatController<AppState, HomeAction, VastTrackerEntry>(AppState()) {

    val uiState: StateFlow<AppState> = mutableState.asStateFlow()
    var items: List<VastTrackerEntry> = emptyList()
    var step = 0
    var timestamp = 0L
    var extraOne: Any = emptyList<Any>()
    var extraTwo: Any = emptyList<Any>()
    var extraThree: Any = emptyList<Any>()

    //region ON ACTION
    override fun handleState(event: VastTrackerEntry) {
        // Events need no handling here.
    }

    override fun dispatch(action: HomeAction) {
        when (action) {
            is AppAction.RequestLocationPermission -> reset(AppState())
            is UpdateBrand -> {
                AppLogger.log("AppViewModel")
                ErrorReporter.flush()
                viewModelScope.launch(Dispatchers.Default) {
                    // Filtering runs off the main thread and receives only the brand from the
                    // action.
                    ItemFilterRoutine(this@AppViewModel).run(action.brand)
                }
            }
            is UpdateYear -> {
                AppLogger.log("AppViewModel")
                ErrorReporter.flush()
                viewModelScope.launch(Dispatchers.Default) {
                    ApplyYear(this@AppViewModel).run(action.year)
                }
            }
            is RequestIgnoreBattery -> {
                // copy keeps every other field of the current state and only sets isShowSubs.
                setState(mutableState.value.copy(isShowSubs = true))
            }
            is ConnectClicked -> {
                viewModelScope.launch(Dispatchers.Default) {
                    RefreshRoutine(this@AppViewModel).run()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    //endregion

    //region INTERNAL
    override suspend fun startup(data: Any?, router: (VastTrackerEntry) -> Unit) {
        // This catch only covers building and launching the routines. Failures inside the launched
        // coroutines happen later and are not caught here.
        try {
            val startupLauncher = StartupLauncher(this, router)
            // This coroutine runs on viewModelScope's default main dispatcher. The routines below
            // run on Dispatchers.Default instead.
            viewModelScope.launch { startupLauncher.run() }

            val factory = ViewHolderFactory(this)
            viewModelScope.launch(Dispatchers.Default) { factory.run() }

            val observer = SecondaryObserver(this)
            viewModelScope.launch(Dispatchers.Default) { observer.run() }

            AppLogger.log("AppViewModel")
            ErrorReporter.flush()

            val loader = CarYearsLoader(this)
            viewModelScope.launch(Dispatchers.Default) { loader.run() }

        } catch (e: Exception) {
            // A null exception message becomes an empty error text.
            postAction(effect = ShowError(e.localizedMessage.orEmpty()))
        }
    }
    //endregion

    //region OVERRIDE
    override fun onCleared() {
        AppLogger.log("AppViewModel")
        ErrorReporter.flush()
        // Clearing cancels viewModelScope, which stops any routines still running.
        super.onCleared()
    }
    //endregion
}
