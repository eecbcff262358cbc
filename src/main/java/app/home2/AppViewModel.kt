package app.home2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import app.chat.ChatController
import app.chat.ShowError
import key.connect.car.remote.core.data.response.BrandSupportModel
import app.account.auth.VehicleDataLoader
import key.connect.car.remote.core.data.response.BatteryCapacity
import key.connect.car.remote.core.data.response.ChargeControlType
import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.DoorModelResponse
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.VehicleAttributes
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.data.response.VehicleLocation
import key.connect.car.remote.core.data.response.VehicleOdo
import key.connect.car.remote.core.data.response.VehicleOilLife
import key.connect.car.remote.core.data.response.VehicleTire
import key.connect.car.remote.core.data.response.VehicleVin
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import key.connect.car.remote.core.domain.entity.TirePressureEntity
import kotlin.jvm.internal.Ref
import peltelix.BooleanCommand
import peltelix.ChargeControlCommand
import peltelix.DoubleValueCommand
import peltelix.VehicleCommand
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

    /**
     * Reads the chosen car again: a connected car through the car API's batch read (its answers
     * merged into the stored car); the demo car from the store, with no network. A refused sign-in
     * (AUTHENTICATION) goes to the re-login path.
     */
    fun refresh() {
        setState(mutableState.value.copy(isRefreshing = true))
        viewModelScope.launch(Dispatchers.IO) {
            val car = settings.getSelectedVehicle()
            if (car != null && !car.isDemo && !car.isFakeCar) readCar(car)
            val read = settings.getSelectedVehicle()
            setState(mutableState.value.copy(car = read, isCarConnected = read != null, isRefreshing = false))
        }
    }

    private suspend fun readCar(car: PelteLixEntity) {
        val account = settings.accountsFlow.value.firstOrNull { it.cars.any { stored -> stored.id == car.id } } ?: return
        val token = account.authProps?.token ?: return
        val scopes = Ref.ObjectRef<List<String>?>()
        val odometer = Ref.ObjectRef<VehicleOdo?>()
        val location = Ref.ObjectRef<VehicleLocation?>()
        val fuel = Ref.ObjectRef<VehicleFuel?>()
        val battery = Ref.ObjectRef<VehicleEVBatteryLevel?>()
        val capacity = Ref.ObjectRef<BatteryCapacity?>()
        val vin = Ref.ObjectRef<VehicleVin?>()
        val tires = Ref.ObjectRef<VehicleTire?>()
        val oil = Ref.ObjectRef<VehicleOilLife?>()
        val info = Ref.ObjectRef<VehicleAttributes?>()
        val security = Ref.ObjectRef<DoorModelResponse?>()
        val limit = Ref.ObjectRef<ChargeLimitResponse?>()
        val charge = Ref.ObjectRef<ChargeStatusResponse?>()
        val result = VehicleDataLoader(
            settings, VehicleCommand(token, car.id), scopes, account, odometer, location, fuel, battery, capacity,
            vin, tires, oil, info, security, limit, charge,
        ).load()
        if (result is Result<*> && result.isFailure) {
            settings.secondaryFlow.emit("AUTHENTICATION")
            return
        }
        val read = car.copy(
            make = info.element?.make ?: car.make,
            model = info.element?.model,
            year = info.element?.year,
            distance = odometer.element?.distance,
            location = location.element,
            fuel = fuel.element,
            oilRemaining = oil.element?.lifeRemaining,
            backLeftTire = tires.element?.backLeft?.let { TirePressureEntity(it) },
            backRightTire = tires.element?.backRight?.let { TirePressureEntity(it) },
            frontLeftTire = tires.element?.frontLeft?.let { TirePressureEntity(it) },
            frontRightTire = tires.element?.frontRight?.let { TirePressureEntity(it) },
            evBatteryLevel = battery.element,
            vin = vin.element?.vin,
            permission = scopes.element ?: car.permission,
            lockStatus = security.element,
            chargeLimit = limit.element,
            chargeStatus = charge.element,
            batteryCapacity = capacity.element,
        )
        val merged = car.merge(read)
        settings.saveAccount(account.copy(cars = account.cars.map { if (it.id == car.id) merged else it }))
    }

    fun lock(car: PelteLixEntity) = command(car) { token -> settings.remoteService.registerApplication(BooleanCommand(token, car.id, true)) }

    fun unlock(car: PelteLixEntity) = command(car) { token -> settings.remoteService.registerApplication(BooleanCommand(token, car.id, false)) }

    fun startCharging(car: PelteLixEntity) = command(car) { token ->
        settings.remoteService.changeChargeState(ChargeControlCommand(token, car.id, ChargeControlType.START))
    }

    fun stopCharging(car: PelteLixEntity) = command(car) { token ->
        settings.remoteService.changeChargeState(ChargeControlCommand(token, car.id, ChargeControlType.STOP))
    }

    /** A new charge limit as a ratio (0.8 is 80%). */
    fun setChargeLimit(car: PelteLixEntity, limit: Double) = command(car) { token ->
        settings.remoteService.setChargeLimit(DoubleValueCommand(token, car.id, limit))
    }

    /**
     * Sends a command to a connected car with its account's token, then reads the car again; a
     * refused call posts its error. The demo car has no network: nothing is sent.
     */
    private fun command(car: PelteLixEntity, send: suspend (PelteLixToken) -> PelteLixApiResponse) {
        if (car.isDemo || car.isFakeCar) return
        viewModelScope.launch(Dispatchers.IO) {
            val token = settings.accountsFlow.value.firstOrNull { it.cars.any { stored -> stored.id == car.id } }
                ?.authProps?.token ?: return@launch
            val response = send(token)
            val error = response.error
            if (error != null) {
                if (error.type == "AUTHENTICATION") settings.secondaryFlow.emit("AUTHENTICATION")
                else postAction(ShowError(error.message().orEmpty()))
            }
            refresh()
        }
    }

    /**
     * Removes the car from the stored cars as the car list's disconnect does: a local car leaves
     * its account, a connected car's account is disconnected; the next car is selected, or none.
     */
    fun deleteCar(car: PelteLixEntity?) {
        if (car == null) return
        viewModelScope.launch(Dispatchers.IO) { if (car.isFakeCar) settings.removeCar(car.id) else settings.deleteAccount(car.id) }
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
