package app.account.auth

import analytics.AnalyticRequest
import analytics.AnalyticsLogger
import com.bumptech.glide.c_2
import com.facebook.appevents.StoreHolder
import key.connect.car.remote.core.domain.entity.CarEntityCompanion
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import key.connect.car.remote.core.data.response.MaintenanceHistoryModelResponse
import peltelix.VehicleCommand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Job
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import network.NetworkClient
import peltelix.ApiServiceProvider
import peltelix.PelteLixServiceImpl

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

    /** The stored car accounts (ObjectBox), each with its cars. */
    val accountsFlow = MutableStateFlow<List<PelteLixAccount>>(emptyList())

    /** Each change of the accounts (the car management list follows it). */
    val accountsChanged: StateFlow<List<PelteLixAccount>> get() = accountsFlow

    /** The accounts' box in the app's ObjectBox store. */
    val accountStore = AccountStore()

    /** The id of the car the home shows; null when none is chosen. */
    val selectedIdFlow = MutableStateFlow(c_2.F(SELECTED_VEHICLE_KEY)?.ifEmpty { null })
    val selectedVehicleIdFlow: StateFlow<String?> get() = selectedIdFlow

    /** The chosen car's id under the name the car-data reads use. */
    val vehicleId: MutableStateFlow<String?> get() = selectedIdFlow

    /** The chosen car as stored, or null. */
    val selectedVehicleFlow: Flow<PelteLixEntity?> =
        combine(accountsFlow, selectedIdFlow) { accounts, id -> accounts.flatMap { it.cars }.firstOrNull { it.id == id } }

    /** The car service's error types (AUTHENTICATION asks to sign in again). */
    val authErrorFlow: SharedFlow<String> get() = secondaryFlow

    /** Error messages for the screens to show. */
    val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The app's user id (made at the first start). */
    val userId: String? get() = c_2.F("kUserUUID")

    /** An add of a car still running (the car's document waits for it). */
    @JvmField
    var pendingJob: Job? = null

    fun init() {
        (remoteService as? PelteLixServiceImpl)?.session = this
        api.service = remoteService as? PelteLixServiceImpl
        reloadAccounts()
        reselectIfGone()
    }

    fun getSelectedVehicle(): PelteLixEntity? =
        accountsFlow.value.flatMap { it.cars }.firstOrNull { it.id == selectedIdFlow.value }

    fun getSelectedCar(): PelteLixEntity? = getSelectedVehicle()

    fun findAccount(vehicleId: String): PelteLixAccount? =
        accountsFlow.value.firstOrNull { account -> account.cars.any { it.id == vehicleId } }

    fun reloadAccounts() {
        accountsFlow.value = accountStore.getAll()
    }

    /** Stores the account (new or changed) with its cars. */
    fun saveAccount(account: PelteLixAccount) {
        accountStore.update(account)
        reloadAccounts()
    }

    /** Makes the car with this id the one the home shows, and keeps the choice (none for null). */
    fun setSelectedVehicleId(id: String?) {
        c_2.N(SELECTED_VEHICLE_KEY, id ?: "")
        selectedIdFlow.value = id
    }

    fun selectVehicle(id: String) = setSelectedVehicleId(id)

    /** Adds the demo car (brand DEMO_CAR, id demoCar) in its own account and selects it; no network. */
    fun addDemoCar() {
        if (accountsFlow.value.none { it.isDemo }) {
            saveAccount(PelteLixAccount(brand = "DEMO_CAR", cars = listOf(CarEntityCompanion.createDemoCar()), isDemo = true))
        }
        selectVehicle(DEMO_CAR_ID)
    }

    /** Adds a car of the chosen brand, model and year on this device only (a local account) and selects it. */
    fun addVehicle(brand: String, model: String, year: Int?) {
        val car = PelteLixEntity(id = UUID.randomUUID().toString(), make = brand, model = model.ifEmpty { null }, year = year, isFakeCar = true)
        saveAccount(PelteLixAccount(brand = brand, cars = listOf(car), isFakeAccount = true))
        selectVehicle(car.id)
    }

    /** Changes a stored car's brand, model and year (a car edited from home) and selects it. */
    fun updateVehicle(vehicleId: String, brand: String, model: String?, year: Int?) {
        val account = findAccount(vehicleId) ?: return
        saveAccount(account.copy(cars = account.cars.map { if (it.id == vehicleId) it.copy(make = brand, model = model, year = year) else it }))
        selectVehicle(vehicleId)
    }

    /** Takes the demo and local (fake) accounts out of the store. */
    fun clearLocalAccounts() {
        accountStore.getAll().filter { it.isDemo || it.isFakeAccount }.forEach { accountStore.remove(it) }
        reloadAccounts()
        reselectIfGone()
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

    // The selected car's service history.
    private fun storedAccounts(): List<PelteLixAccount> =
        StoreHolder.store?.takeUnless { it.isClosed }?.boxFor(PelteLixAccount::class.java)?.all ?: emptyList()

    /** The selected car's service history from the car service; empty when the call fails or no car is signed in. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getServiceHistory(): List<MaintenanceHistoryModelResponse> {
        val car = getSelectedVehicle() ?: return emptyList()
        val token = storedAccounts().lastOrNull { account -> account.cars.any { it.id == car.id } }?.authProps?.token
            ?: return emptyList()
        val response = remoteService.getServiceHistory(VehicleCommand(token, car.id))
        return response.data as List<MaintenanceHistoryModelResponse>? ?: emptyList()
    }

    // The selected car's permissions, joined with "|" (JoinBrandNames); a failure
    // when no signed-in car is selected.
    suspend fun fetchPermissions(): Result<String> {
        val car = getSelectedVehicle() ?: return Result.failure(Exception(""))
        val token = findAccount(car.id)?.authProps?.token ?: return Result.failure(Exception(""))
        return JoinBrandNames(this, VehicleCommand(token, car.id)).invoke()
    }

    // The VIN screen's calls
    /** The car service, under the name the VIN screen calls it by. */
    val repository: ApiServiceProvider get() = remoteService

    suspend fun checkCompatibility(vin: String): Boolean = remoteService.checkCompatibility(vin)

    // The brands and models the car API supports, by region (the bundled list when none answers)
    suspend fun loadBrandSupport(context: android.content.Context): List<key.connect.car.remote.core.data.response.BrandSupportModel> =
        LoadBrandSupport(context, this)()

    companion object {
        const val DEMO_CAR_ID = "demoCar"
        private const val SELECTED_VEHICLE_KEY = "kSelectedVehicleId"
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
