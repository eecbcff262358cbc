/*
 * Requests permissions for the given VehicleCommand and returns the response cast to
 * PelteLixApiResponse, with no error handling.
 */
package app.account.auth

import key.connect.car.remote.core.data.response.PelteLixApiResponse
import peltelix.PelteLixServiceImpl
import peltelix.VehicleCommand

/**
 * Requires remoteService to be a PelteLixServiceImpl.
 */
class FetchRegionBrands(
    private val repository: AccountRepository,
    private val request: VehicleCommand
) {
    suspend operator fun invoke(): PelteLixApiResponse {
          // Exceptions from the call and from either cast propagate to the caller, as in
          // JoinBrandNames.
          return (repository.remoteService as PelteLixServiceImpl).getPermissions(request) as PelteLixApiResponse
    }
}
