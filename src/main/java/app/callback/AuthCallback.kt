package app.callback

import key.connect.car.remote.core.data.response.PelteLixApiResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peltelix.BrandCommand
import peltelix.PelteLixAuthError
import peltelix.PelteLixServiceImpl
import peltelix.auth.AuthResult
import peltelix.linkAccount

/**
 * Hears the connect activity's answer for the authorize step started by authorizeLauncher: a code
 * links the account (linkAccount completes the waiting call); an error or a cancel completes it
 * with an authorization error.
 */
class AuthCallback(
    private val service: PelteLixServiceImpl,
    private val completion: CompletableDeferred<PelteLixApiResponse>,
    private val request: BrandCommand,
) {
    fun handleResponse(result: AuthResult) {
        if (result.code == null) {
            completion.complete(PelteLixApiResponse(null, PelteLixAuthError()))
            return
        }
        CoroutineScope(Dispatchers.IO).launch { service.linkAccount(result, request, completion) }
    }
}
