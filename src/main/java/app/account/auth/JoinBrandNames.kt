/*
 * Joins the permission names for a request into a single "|"-separated string wrapped in a Result.
 * The fetch runs on the Default dispatcher.
 */
package app.account.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import key.connect.car.remote.core.data.response.PermissionsResponse
import peltelix.VehicleCommand

class JoinBrandNames(
    private val repository: AccountRepository,
    private val request: VehicleCommand
) {
    suspend operator fun invoke(): Result<String> {
        val permissionsResponse = withContext(Dispatchers.Default) {
            FetchRegionBrands(repository, request).invoke()
        }
        // The data is cast to PermissionsResponse, which throws for any other type. Permissions
        // ["a", "b"] become "a|b", and an empty list becomes "".
        val permission = permissionsResponse.data?.let {
            (it as PermissionsResponse).permissions.joinToString(separator = "|")
        }

        // Null data is the only failure case, and it carries an exception with an empty message.
        return if (permission != null) Result.success(permission) else Result.failure(Exception(""))
    }
}
