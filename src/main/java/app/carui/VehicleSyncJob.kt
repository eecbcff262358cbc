/*
 * Passes the pending car info to syncCarInfo on the app configuration when it is present; a null
 * pending value does nothing.
 */
package app.carui

import kotlinx.coroutines.CoroutineScope
import subscription.AppConfig
import sync.syncCarInfo

class VehicleSyncJob(
    private val pendingState: CarInfo?,
    private val session: AppConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pendingState?.let { carInfo ->
            session.syncCarInfo(carInfo)
        }
    }
}
