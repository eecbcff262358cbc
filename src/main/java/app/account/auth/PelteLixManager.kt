package app.account.auth

import network.NetworkClient
import peltelix.ApiServiceProvider

/**
 * The car accounts and their vehicles, backed by the car service (remoteService) and its generic
 * calls (api). init runs once at start-up, from the local services step.
 */
class PelteLixManager(val remoteService: ApiServiceProvider, val api: NetworkClient) {

    /**
     * Joins the stored accounts and the car service at start-up. Neither the account entities nor
     * the car service (PelteLixServiceImpl) are in the build yet, so there is nothing to join.
     */
    fun init() {
    }
}
