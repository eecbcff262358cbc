/*
 * Sends an authenticated POST for one vehicle and wraps the outcome in a PelteLixApiResponse. The
 * run method first trades the session for an access token through the service. It then builds
 * bearer, JSON and imperial-unit headers and runs ServiceCallWithErrorParse on the IO dispatcher,
 * so the blocking OkHttp call stays off the caller's thread.
 */
package peltelix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import reporting.ErrorReporter
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody

internal class SendRequestCoroutine(
    private val service: PelteLixServiceImpl,
    private val session: PelteLixToken,
    private val vin: String,
    private val url: String,
    private val body: RequestBody
) {
    suspend fun run(): PelteLixApiResponse {
        // A null exchange result or a null accessToken ends run early, and no request is sent.
        val accessToken = service.exchangeToken(session, vin)
            ?: return PelteLixApiResponse(null, PelteLixAuthError())
        val token = accessToken.accessToken
            ?: return PelteLixApiResponse(null, PelteLixAuthError())
        val headers = Headers.Builder()
            .add("SC-Unit-System", "imperial")
            .add("Authorization", "Bearer $token")
            .add("Content-Type", "application/json")
            .build()

        AppLogger.instance.tag("PelteLixServiceImpl")
        ErrorReporter.addBlog()
        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .post(body)
            .build()
        // The execute() inside the call blocks, so it runs on Dispatchers.IO, and run resumes in
        // the caller's context once it finishes.
        val result = withContext(Dispatchers.IO) {
            ServiceCallWithErrorParse(request, service).run()
        }
        AppLogger.instance.tag("PelteLixServiceImpl")
        result.toString()
        ErrorReporter.addBlog()
        // Failures inside the call only give null data here; just the token checks above attach a
        // PelteLixApiError.
        return PelteLixApiResponse(data = result)
    }
}
