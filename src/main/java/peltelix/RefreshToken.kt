/*
 * Returns the given token, or a refreshed one obtained through an OAuth refresh_token grant when
 * its expiry value is large, and stores any new token in the matching session account. A null
 * expiresIn, or a null refresh token on the refresh path, returns null. A failed refresh also
 * returns null and leaves the stored account unchanged.
 */
package peltelix

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import speech.AesHexDecryptor
import java.util.Base64
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import reporting.ErrorReporter

internal suspend fun PelteLixServiceImpl.RefreshToken(token: PelteLixToken, accountId: String?): PelteLixToken? {
    return token.expiresIn?.let {
        // expiresIn is divided by 3600 and compared with 7200: 86400 gives 24, so the token is
        // reused, while 25920000 gives 7200, so it is refreshed.
        if (it / 3600 < 7200) {
            AppLogger.tag("PelteLixServiceImpl")
            ErrorReporter.info()
            token
        } else {
            AppLogger.tag("PelteLixServiceImpl")
            ErrorReporter.info()
            token.refreshToken?.let {
                val key = context.getString(2131951620)
                // If decryption throws, the secret falls back to an empty string. The string
                // resource and this secret then form the Basic credentials as key:secret.
                val secret = Firebase.remoteConfig.getString("smart_car_api_key").runCatching {
                    AesHexDecryptor.decrypt(this)
                }.getOrDefault("")
                val formBody: RequestBody = FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", it)
                .build()
                val credentials = key+":"+secret
                val base64Credentials = Base64.getEncoder().encodeToString(credentials.toByteArray(charset("UTF-8")))
                val headers = Headers.Builder()
                    .add("Content-Type", "application/x-www-form-urlencoded")
                    .add("Authorization", "Basic $base64Credentials")
                    .build()
                val request = Request.Builder()
                    .url("https://auth.peltelix.com/oauth/token")
                    .post(formBody)
                    .headers(headers)
                    .build()

                // ParseResponse blocks on the network, hence the IO dispatcher. The new token is
                // returned even when there is no session to store it in.
                withContext(Dispatchers.IO) {
                    ParseResponse(request)
                }?.also { newToken ->
                    session?.apply {
                        // The account is matched by its first car's id, and the store receives
                        // that account with the new token (saveAccount also reloads the accounts
                        // that later calls read the token from).
                        val eligibleAccount = accountsFlow.value.firstOrNull {
                            // With a null accountId, an account whose cars list is empty also
                            // matches, since both sides are null.
                            it.cars.firstOrNull()?.id == accountId
                        }
                        eligibleAccount?.run {
                            // Only the token is replaced; the existing auth code is kept.
                            saveAccount(copy(authProps = PelteLixAuthProps(authProps?.authCode, newToken)))
                        }
                    }
                }
            }
        }
    }
}
