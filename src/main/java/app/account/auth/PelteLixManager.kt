package app.account.auth

import analytics.AnalyticRequest
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import com.bumptech.glide.c_2 // issue 6
import com.facebook.appevents.StoreHolder
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Job
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import network.NetworkClient
import peltelix.ApiServiceProvider
import peltelix.PelteLixServiceImpl
import peltelix.VehicleCommand

/**
 * The car accounts and their vehicles, backed by the car service (remoteService) and its generic
 * calls (api). init runs once at start-up, from the local services step.
 */
/** Callers also name the account store AccountRepository: one class. */
typealias AccountRepository = PelteLixManager

class PelteLixManager(val remoteService: ApiServiceProvider, val api: NetworkClient) {

    /**
     * Joins the stored accounts and the car service at start-up. The car service reports its failed
     * calls back here (its session).
     */
    /** The car service's error types as they come (AUTHENTICATION asks to sign in again). */
    val secondaryFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The time of each car-service answer (milliseconds, as text). */
    val headerFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    fun init() {
        (remoteService as? PelteLixServiceImpl)?.session = this
        // issue 6: the stored accounts, and a car selected among them
        reloadAccounts()
        reselectIfGone()
    }

    /**
     * A car-service call the API refused, with the reply body when there was one, goes out as the
     * "add_vehicle_fail" event (the event a failed sign-in sends), with whether the VIN was checked.
     */
    fun logAddVehicleFailure(serviceResponse: String?, checkedIfCorrectVin: Boolean) {
        AnalyticsLogger.logEvent(
            AnalyticRequest(
                "add_vehicle_fail",
                mapOf("body" to serviceResponse, "checkedIfCorrectVin" to checkedIfCorrectVin)
            )
        )
    }

    // issue 6: the VIN screen's calls
    /** The car service, under the name the VIN screen calls it by. */
    val repository: ApiServiceProvider get() = remoteService

    suspend fun checkCompatibility(vin: String): Boolean = remoteService.checkCompatibility(vin)

    // issue 6: the car accounts (kept in the ObjectBox store) and the selected car
    /** The stored accounts, as the screens read them. */
    val accountsFlow = MutableStateFlow<List<PelteLixAccount>>(emptyList())

    /** Each change of the accounts (the car management list follows it). */
    val accountsChanged: StateFlow<List<PelteLixAccount>> get() = accountsFlow

    val accountStore = AccountStore()

    /** The selected car's id. */
    val selectedIdFlow = MutableStateFlow<String?>(null)
    val selectedVehicleIdFlow: StateFlow<String?> get() = selectedIdFlow

    /** The car service's error types (AUTHENTICATION asks to sign in again). */
    val authErrorFlow: SharedFlow<String> get() = secondaryFlow

    /** Error messages for the screens to show. */
    val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The app's user id (made at the first start). */
    val userId: String? get() = c_2.F("kUserUUID")

    fun getSelectedVehicle(): PelteLixEntity? =
        accountsFlow.value.flatMap { it.cars }.firstOrNull { it.id == selectedIdFlow.value }

    fun setSelectedVehicleId(id: String?) {
        selectedIdFlow.value = id
    }

    fun selectVehicle(id: String) = setSelectedVehicleId(id)

    fun getSelectedCar(): PelteLixEntity? = getSelectedVehicle()

    /** An add of a car still running (the car's document waits for it). */
    @JvmField
    var pendingJob: Job? = null

    fun findAccount(vehicleId: String): PelteLixAccount? =
        accountsFlow.value.firstOrNull { account -> account.cars.any { it.id == vehicleId } }

    fun reloadAccounts() {
        accountsFlow.value = accountStore.getAll()
    }

    fun saveAccount(account: PelteLixAccount) {
        accountStore.update(account)
        reloadAccounts()
    }

    /**
     * Adds the demo car (its own account) and selects it. Its readings (CarEntityCompanion.createDemoCar)
     * come with the demo car's status on home; here it is the car with the demo id.
     */
    fun addDemoCar() {
        if (accountsFlow.value.none { it.isDemo }) {
            saveAccount(PelteLixAccount(brand = "DEMO_CAR", cars = listOf(PelteLixEntity(id = "demoCar", make = "Demo Car", isDemo = true, isFakeCar = false)), isDemo = true))
        }
        selectVehicle("demoCar")
    }

    /** Adds a car of the chosen brand, model and year on this device only (a local account) and selects it. */
    fun addVehicle(brand: String, model: String, year: Int?) {
        val car = PelteLixEntity(id = UUID.randomUUID().toString(), make = brand, model = model.ifEmpty { null }, year = year, isFakeCar = true)
        saveAccount(PelteLixAccount(brand = brand, cars = listOf(car), isFakeAccount = true))
        selectVehicle(car.id)
    }

    /** Takes the demo and local (fake) accounts out of the store. */
    fun clearLocalAccounts() {
        accountStore.getAll().filter { it.isDemo || it.isFakeAccount }.forEach { accountStore.remove(it) }
        reloadAccounts()
    }

    /** Takes a local car out of its account; an account left with no car goes too. */
    fun removeCar(vehicleId: String) {
        val account = findAccount(vehicleId) ?: return
        val cars = account.cars.filter { it.id != vehicleId }
        if (cars.isEmpty()) accountStore.remove(account) else accountStore.update(account.copy(cars = cars))
        reloadAccounts()
        reselectIfGone()
    }

    /**
     * Disconnects the account that holds the car (or has the id): the car API revokes the app's
     * access to its cars, and the account leaves the store.
     */
    suspend fun deleteAccount(id: String) {
        val account = findAccount(id) ?: accountsFlow.value.firstOrNull { it.id.toString() == id } ?: return
        val token = account.authProps?.token
        if (token != null) account.cars.forEach { remoteService.revokeAccess(VehicleCommand(token, it.id)) }
        accountStore.remove(account)
        reloadAccounts()
        reselectIfGone()
    }

    private fun reselectIfGone() {
        if (getSelectedVehicle() == null) setSelectedVehicleId(accountsFlow.value.flatMap { it.cars }.firstOrNull()?.id)
    }

    /** Reads the accounts and their cars again from the store. */
    suspend fun fetchVehicleList(): Result<Any?> = runCatching {
        reloadAccounts()
    }

    /** The accounts' box in the app's ObjectBox store. */
    class AccountStore {
        private val box get() = StoreHolder.store!!.boxFor(PelteLixAccount::class.java)

        fun getAll(): List<PelteLixAccount> = box.getAll()

        fun add(account: PelteLixAccount) = box.put(account)

        fun update(account: PelteLixAccount) = box.put(account)

        fun remove(account: PelteLixAccount) = box.remove(account.id)
    }
}
