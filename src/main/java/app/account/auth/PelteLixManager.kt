package app.account.auth

import network.NetworkClient
import peltelix.ApiServiceProvider

/**
 * The car accounts and their vehicles, backed by the car service (remoteService) and its generic
 * calls (api). init runs once at start-up, from the local services step.
 */
class PelteLixManager(val remoteService: ApiServiceProvider, val api: NetworkClient) {
    /** True once init has run. */
    @Volatile
    var initialized = false
        private set

    fun init() {
        initialized = true
    }
}
