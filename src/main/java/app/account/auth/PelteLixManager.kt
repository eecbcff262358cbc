package app.account.auth

import analytics.AnalyticRequest
import analytics.AnalyticsLogger
import network.NetworkClient
import peltelix.ApiServiceProvider
import peltelix.PelteLixServiceImpl

/**
 * The car accounts and their vehicles, backed by the car service (remoteService) and its generic
 * calls (api). init runs once at start-up, from the local services step.
 */
class PelteLixManager(val remoteService: ApiServiceProvider, val api: NetworkClient) {

    /**
     * Joins the stored accounts and the car service at start-up. The car service reports its failed
     * calls back here (its session); the account entities are not in the build yet.
     */
    fun init() {
        (remoteService as? PelteLixServiceImpl)?.session = this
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
}
