package app.home2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import app.chat.ChatController
import app.chat.ShowError
import key.connect.car.remote.core.data.response.BrandSupportModel
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import location.LocationFetcher
import status.ConnectionStatusSource
import logging.AppLogger
import reporting.ErrorReporter
import cyneza.CynezaManager

/** The home screen's view model: app/home2's routines take it under this name. */
typealias HomeViewModel = AppViewModel

class AppViewModel(
    val context: Context,
    val repository: CynezaManager,
    val settings: PelteLixManager,
    val preferences: LocationFetcher
) : ChatController<AppState, HomeAction, VastTrackerEntry>(AppState()) {

    val uiState: StateFlow<AppState> = mutableState.asStateFlow()
    var items: List<BrandSupportModel> = emptyList()
    var step = 0
    var timestamp = 0L
    var years: List<String> = emptyList()
    var brands: List<String> = emptyList()
    var modelNames: List<String> = emptyList()

    /** Whether the device is online; the home screen's view status follows it. */
    val statusSource = ConnectionStatusSource(context)

    /** Tries the home's start-up again after a failure. */
    fun retry() {
        viewModelScope.launch { startup(null) { handleState(it) } }
    }

    /** The car service's error types: AUTHENTICATION posts the event that asks to sign in again. */
    fun addItem(event: VastTrackerEntry) {
        postAction(event)
    }

    /** Reads the chosen car again; the demo car is read from the store, with no network. */
    fun refresh() {
        setState(mutableState.value.copy(isRefreshing = true))
        viewModelScope.launch(Dispatchers.IO) {
            val car = settings.getSelectedVehicle()
            setState(mutableState.value.copy(car = car, isCarConnected = car != null, isRefreshing = false))
        }
    }

    fun lock(car: PelteLixEntity) {
    }

    fun unlock(car: PelteLixEntity) {
    }

    /** The time of the car service's last answer, as it sends it (milliseconds). */
    fun updateTimestamp(value: String) {
        timestamp = value.toLongOrNull() ?: timestamp
    }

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
                    ItemFilterRoutine(this@AppViewModel, action.brand)()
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
                // Not in the build yet: moved aside.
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
            val startupLauncher = StartupLauncher(this) { router(VastTrackerEntry) }
            // This coroutine runs on viewModelScope's default main dispatcher. The routines below
            // run on Dispatchers.Default instead.
            viewModelScope.launch { startupLauncher(this) }

            val factory = HeaderObserver(this)
            viewModelScope.launch(Dispatchers.Default) { factory(this) }

            // The chosen car, whenever it or the stored accounts change.
            viewModelScope.launch {
                settings.selectedVehicleFlow.collect { car ->
                    setState(mutableState.value.copy(car = car, isCarConnected = car != null))
                }
            }

            val observer = SecondaryObserver(this)
            viewModelScope.launch(Dispatchers.Default) { observer(this) }

            AppLogger.log("AppViewModel")
            ErrorReporter.flush()

            // The supported brands and years (CarYearsLoader) are not in the build yet: moved aside.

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
