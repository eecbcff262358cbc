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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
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
     * calls back here (its session); the account entities are not in the build yet.
     */
    /** The car service's error types as they come (AUTHENTICATION asks to sign in again). */
    val secondaryFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The time of each car-service answer (milliseconds, as text). */
    val headerFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The stored car accounts (ObjectBox), each with its cars. */
    val accountsFlow = MutableStateFlow<List<PelteLixAccount>>(emptyList())

    /** The id of the car the home shows; null when none is chosen. */
    val selectedIdFlow = MutableStateFlow(c_2.F(SELECTED_VEHICLE_KEY)?.ifEmpty { null })

    /** The chosen car's id under the name the car-data reads use. */
    val vehicleId: MutableStateFlow<String?> get() = selectedIdFlow

    /** The chosen car as stored, or null. */
    val selectedVehicleFlow: Flow<PelteLixEntity?> =
        combine(accountsFlow, selectedIdFlow) { accounts, id -> accounts.flatMap { it.cars }.firstOrNull { it.id == id } }

    private val accountStore get() = StoreHolder.store!!.boxFor(PelteLixAccount::class.java)

    fun init() {
        (remoteService as? PelteLixServiceImpl)?.session = this
        api.service = remoteService as? PelteLixServiceImpl
        accountsFlow.value = accountStore.all
    }

    fun getSelectedVehicle(): PelteLixEntity? =
        accountsFlow.value.flatMap { it.cars }.firstOrNull { it.id == selectedIdFlow.value }

    /** Stores the account (new or changed) with its cars. */
    fun saveAccount(account: PelteLixAccount) {
        accountStore.put(account)
        accountsFlow.value = accountStore.all
    }

    /** Makes the car with this id the one the home shows, and keeps the choice. */
    fun selectVehicle(id: String) {
        c_2.N(SELECTED_VEHICLE_KEY, id)
        selectedIdFlow.value = id
    }

    fun setSelectedVehicleId(id: String) = selectVehicle(id)

    /** Adds the demo car (brand DEMO_CAR, id demoCar) in its own account and selects it; no network. */
    suspend fun addDemoCar() {
        saveAccount(PelteLixAccount(brand = "DEMO_CAR", cars = listOf(CarEntityCompanion.createDemoCar()), isDemo = true))
        selectVehicle(DEMO_CAR_ID)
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

    companion object {
        const val DEMO_CAR_ID = "demoCar"
        private const val SELECTED_VEHICLE_KEY = "kSelectedVehicleId"
    }
}
