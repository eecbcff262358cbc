/*
 * Requests the "CA" region through the repository api and returns its result, or null when the
 * request times out.
 */
package app.account.auth

import key.connect.car.remote.core.data.response.ApiResult
import java.net.SocketTimeoutException

class CaFetcher(private val context: AccountRepository) {

    suspend operator fun invoke(): ApiResult<*>? = try {
        context.api.fetchRegion("CA") as ApiResult<*>
    } catch (e: SocketTimeoutException) {
        a4.e_2.z()
        null
    }
}
