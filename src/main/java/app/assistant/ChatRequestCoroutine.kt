/*
 * Requests an assistant access token and delivers it through the continuation suspended in
 * AssistantViewModel.fetchAssistantReply. The endpoint URL and header names come from the gpt_auth
 * remote config value. The call is a blocking POST with an empty body, and every outcome is folded
 * into an OptionalPayload. A token is stored under kAssistantToken and resumed. A 401 or 403
 * schedules another run after one second, sharing retryCounter. Any other outcome publishes a
 * ChatError on the main dispatcher and resumes with null.
 */
package app.assistant

import androidx.lifecycle.viewModelScope
import auth.toAuthModel
import com.bumptech.glide.c_2
import config.RemoteConfigStore
import http.HttpClientProvider
import key.connect.car.remote.core.data.response.ApiDefinitionModel
import key.connect.car.remote.core.data.response.AssistantAuthModel
import key.connect.car.remote.core.data.response.AssistantAuthModelResponse
import key.connect.car.remote.core.data.response.ErrorResponse
import key.connect.car.remote.core.data.response.OptionalPayload
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.jsonObject
import log.LogPrinter
import logging.AppLogger
import mapper.toApiDefinition
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import cyneza.ErrorChannel
import util.JsonProvider

/**
 * Must run off the main thread because execute() blocks; both places that launch it use
 * Dispatchers.IO.
 */
internal suspend fun chatRequestCoroutine(
    viewModel: AssistantViewModel,
    clientId: String,
    userAgent: String,
    apiKey: String,
    cont: Continuation<String?>,
    retryCounter: Ref.IntRef
) {
    // 1. Request definition from remote config
    val authConfig = RemoteConfigStore.getValues()["gpt_auth"]
    // A missing gpt_auth value reaches the decoder as the text "null". A failed decode publishes
    // an error and resumes cont with null.
    val apiDefinition = try {
        JsonProvider.json
            .decodeFromString(ApiDefinitionModel.serializer(), authConfig?.jsonObject.toString())
            .toApiDefinition()
    } catch (t: Throwable) {
        withContext(Dispatchers.Main) {
            ErrorChannel.error(ChatError(t.message ?: "Something went wrong"))
        }
        cont.resume(null)
        return
    }

    // 2. Headers: only the ones the definition already declares are filled in
    val headerMap = apiDefinition.headers.toMutableMap()
    // Only names the definition already declares are overwritten. For example, a definition with
    // User-Agent and Accept gets its User-Agent replaced, keeps Accept, and gains no clientID or
    // apiKey.
    if (headerMap.containsKey("User-Agent")) {
        headerMap["User-Agent"] = userAgent
    }
    if (headerMap.containsKey("clientID")) {
        headerMap["clientID"] = clientId
    }
    if (headerMap.containsKey("apiKey")) {
        headerMap["apiKey"] = apiKey
    }
    val builder = Headers.Builder()
    // Map keys are unique, so each header name is added once.
    for ((name, value) in headerMap) {
        builder.add(name, value)
    }
    val requestHeader = builder.build()

    // 3. Request
    val request = Request.Builder()
        .url(apiDefinition.url)
        .headers(requestHeader)
        .post("".toRequestBody())
        .build()

    // 4. Execute request
    val result: OptionalPayload<AssistantAuthModelResponse?> = try {
        val response = HttpClientProvider.client.newCall(request).execute()
        val body = response.body?.string()
        val logger = AppLogger.instance
        logger.tag("HTTPService")
        LogPrinter.debug()

        // An error body is parsed as ErrorResponse. If it cannot be parsed, the throw lands in the
        // catch below as code 500. With no body, the message falls back to the generic text and
        // the code to the HTTP status.
        if (!response.isSuccessful) {
            logger.tag("HTTPService")
            LogPrinter.warn()
            val error = if (body != null) {
                val errorResponse = JsonProvider.json.decodeFromString(ErrorResponse.serializer(), body)
                Pair(errorResponse.error, errorResponse.code)
            } else null
            OptionalPayload(error = error?.first ?: "Something went wrong", errorCode = error?.second ?: response.code)
        } else {
            logger.tag("HTTPService")
            LogPrinter.debug()
            // A successful response with no body throws here and also ends up in the catch with
            // code 500.
            OptionalPayload(JsonProvider.json.decodeFromString(AssistantAuthModelResponse.serializer().nullable, body!!))
        }

    } catch (t: Throwable) {
        AppLogger.instance.tag("HTTPService")
        LogPrinter.error()

        // Every exception becomes code 500, which is never retried.
        OptionalPayload(error = t.message ?: "Error data", errorCode = 500)
    }

    // 5. Success: store the token and hand it back
    val data = result.data
    if (data != null) {
        // Stored as AssistantAuthModel JSON, the same form fetchAssistantReply decodes to check
        // exp before reuse.
        c_2.N("kAssistantToken", JsonProvider.json.encodeToString(AssistantAuthModel.serializer(), data.toAuthModel()))
        cont.resume(data.toAuthModel().token)
        return
    }

    // 6. Retry on 401/403 in a new coroutine
    val code = result.errorCode
    // The counter starts at 0 and goes to 1, then 2. A third 401 or 403 fails this check, so there
    // are at most three attempts in total.
    if ((code == 401 || code == 403) && retryCounter.element < 2) {
        retryCounter.element++
        delay(1000)
        // This run returns without resuming; from here on, the new coroutine is responsible for
        // resuming cont.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            chatRequestCoroutine(viewModel, clientId, userAgent, apiKey, cont, retryCounter)
        }
        return
    }

    // 7. Give up
    withContext(Dispatchers.Main) {
        ErrorChannel.error(ChatError(result.error ?: "Something went wrong"))
    }
    // Ends the caller's suspension with null after the error has been published.
    cont.resume(null)
}
