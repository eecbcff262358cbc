/*
 * Requests the "US" compatibility matrix. On a socket timeout it reports the error and returns
 * null, and any other exception propagates.
 */
package app.account.auth

import java.net.SocketTimeoutException
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import logging.ErrorReporter
import peltelix.PelteLixServiceImpl

/**
 * Requires remoteService to be a PelteLixServiceImpl; the cast throws otherwise.
 */
class FetchUsBrands(private val repository: AccountRepository){
    suspend operator fun invoke(): PelteLixApiResponse? {
        try {
            return (repository.remoteService as PelteLixServiceImpl).getCompatibilityMatrix("US")
        } catch (ex: SocketTimeoutException) {
            // The catch reports and falls through to return null, so callers treat a timeout as a
            // missing region.
            ErrorReporter.logger.report()
        }
        return null
    }
}
