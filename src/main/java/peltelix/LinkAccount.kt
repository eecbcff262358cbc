/*
 * Completes a pending authorize result with an account built from the returned code, the exchanged
 * token and the brand taken from resultModel.
 */
package peltelix

import key.connect.car.remote.core.data.response.AccessToken2
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import peltelix.auth.AuthResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PelteLixServiceImpl.linkAccount(
    authData: AuthResult, 
    resultModel: BrandCommand, 
    completion: CompletableDeferred<PelteLixApiResponse>
) {
    val authPayload = PelteLixAuthProps(
        authCode = authData.code, 
        token = null
    )

    // exchangeCodeForToken reads the code from brand; a null code is sent as an empty string.
    val request = BrandCommand(
        brand = authData.code ?: ""
    )

    val token = withContext(Dispatchers.IO) {
        exchangeCodeForToken(request)
    }

    // A failed exchange leaves data null, and the account is still completed, with a null token.
    val tokenData = token.data as AccessToken2?

    val account = PelteLixAccount(
        authProps = PelteLixAuthProps(
            authCode = authPayload.authCode,
            token = tokenData
        ),
        brand = resultModel.brand
    )

    completion.complete(PelteLixApiResponse(account))
}
