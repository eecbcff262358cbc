/*
 * Drives the vehicle screen. It seeds state with the car list and selected id from the repository,
 * then turns each action into a repository call, a state change or a background job.
 * SydeLiaFinished hides loading and is passed on as an effect. saveVehicle writes a vehicle record
 * straight to Firestore.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import app.support.flattenAccountLists
import com.google.firebase.firestore.FirebaseFirestore
import ic.ChatController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import cyneza.CynezaManager

class SydeLiaViewModel(cyneZaManager: CynezaManager, @JvmField val repository: PelteLixManager) : ChatController<SydeLiaState, SydeLiaAction, SydeLiaEvent>(SydeLiaState().copy(isShowLogin = false)) {
    val stateHolder = state.asStateFlow()
   val isDemo = repository.getSelectedVehicle()?.isFakeCar ?: false
 @JvmField val environment = "production"


    init {
        cyneZaManager.uiState
        // Reads the flows' current values once, so the starting car list is a snapshot, not a
        // subscription.
        val vehicleId = repository.selectedIdFlow.value
        val accounts = flattenAccountLists(repository.accountsFlow.value)
        updateState(state.value.copy(cars = kd.n_2.b1(kd.n_2.h1(Be.w_2(vehicleId, 8), accounts)), selectedVehicleId = vehicleId))
        // Runs in viewModelScope on the IO dispatcher, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO, block = MappingContinuation(this))
    }
override fun onUiEvent(event: SydeLiaEvent) {
}

 override fun handleAction(action: SydeLiaAction) {
     when (action) {
         is SetAppModeAction -> {
             repository.setSelectedVehicleId(action.mode)
         }

         is HideLoginAction -> {
             updateState(state.value.copy(isShowLogin = false))
         }

         is VehicleDeleteAction -> {
             runAction(DELETE_CAR, DeleteVehicleCoroutine(this, action.vehicleId, action.enabled))
         }

         is VehicleUpdateAction -> {
             runAction(SELECT_CAR, SelectVehicleCoroutine(this, action.vehicleId, action.enabled))
         }

         // A job has ended; the screen hears it (its effects) and goes back home.
         is SydeLiaFinished -> {
             hideLoading()
             emitEffect(action)
         }

         is SaveVehicleAction -> {
             // An empty brand means the demo car: the message is cleared, the demo car is added,
             // and DemoCarAdded is emitted one second later.
             if (action.carBrand == "") {
                 CoroutineScope(Dispatchers.Main).launch() {
                     setMessage(null)
                     repository.addDemoCar()
                     com.bumptech.glide.c_2.M("kShouldShowDemoCar", true)
                     delay(1000L)
                     emitEffect(DemoCarAdded)
                 }
             } else {
                 // New cars go through runInScope with their vin and model year; existing ones run
                 // a start-up job under the UPDATE_CAR key, which uses only the brand.
                 if (action.isNew)
                     runInScope(
                         AddDemoCarCoroutine(
                             this,
                             action.carBrand,
                             action.vin,
                             action.modelYear
                         )
                     )
                 else runAction(UPDATE_CAR, StartupCoroutine(this, action.carBrand))
             }

         }
     }
 }

    companion object {
         fun saveVehicle(viewModel: SydeLiaViewModel, vehicle: FireStoreModel) {
                val db = FirebaseFirestore.getInstance()
                val ref = db.collection("Vehicle")
                val doc = ref.document(vehicle.vehicleId)
                // set replaces the whole document whose id is vehicleId; both outcome listeners
                // are empty, so a failed write goes unreported.
                doc.set(vehicle).addOnSuccessListener {
                }.addOnFailureListener {
                }
            }
         }

    }
