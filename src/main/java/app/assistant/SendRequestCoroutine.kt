/*
 * Sends the user's chat text to an endpoint described by the gpt_message remote config value and
 * hands the outcome to processAssistantReply together with the callback. The text is first saved
 * through SaveMessageBlock, a user agent is fetched on the main dispatcher and a token comes from
 * fetchAssistantReply. Headers and body come from the parsed config: placeholder header keys are
 * overwritten with runtime values, and the cached conversation is appended to any prompt list.
 * Every HTTP outcome, success or failure, is wrapped in an OptionalPayload before it reaches
 * processAssistantReply.
 */
package app.assistant

import android.content.Context
import cache.MessageCache
import config.hmm
import config.remoteConfigValues
import crypto.decryptWithPassword
import crypto.encryptWithPassword
import format.JsonFormat
import key.connect.car.remote.core.data.response.ApiConfig
import key.connect.car.remote.core.data.response.ErrorResponse
import key.connect.car.remote.core.data.response.MessageModelResponse
import key.connect.car.remote.core.data.response.OptionalPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import model.ChatMessage
import network.HttpClientHolder
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import parser.parseApiConfig
import timber.log.Timber

suspend fun AssistantViewModel.sendRequestCoroutine(context: Context, text: String, viewModel: AssistantViewModel,callback: ResultCallback) {
    withContext(Dispatchers.Default, SaveMessageBlock(viewModel, text, "user"))
    // The !! makes a null user agent throw here, before any request is built.
    val userAgent = withContext(Dispatchers.Main, UserAgentBlock(context))!!

    // A null token returns early, and callback is never invoked.
    val token = viewModel.fetchAssistantReply(userAgent) ?: return

    val millis = System.currentTimeMillis()
    val userUUID = com.bumptech.glide.c_2.F("kUserUUID") ?: ""
    // With millis 1000, user UUID u and a premium user, this encrypts "m+1000+u+1" with the hmm()
    // password; a non-premium user ends in 0.
    val apiKey = encryptWithPassword("m+$millis+$userUUID+${if (viewModel.preferences.uiState.value.isPremium) 1 else 0}", hmm())
    // The snapshot is taken before the new message is cached and the message is appended to it
    // separately, so both the snapshot and the cache hold it once.
    val lastMessages = MessageCache.getAll().toMutableList()
    val sendMessage = ChatMessage(text, "user")
    MessageCache.add(sendMessage)

    lastMessages.add(sendMessage)

    // A missing gpt_message key ends the call with an error reply passed to the callback.
    val gptMessage = remoteConfigValues()["gpt_message"]
    if (gptMessage == null) {
        viewModel.processAssistantReply(OptionalPayload(message = "Error data", code = 500), context, { v -> callback(v) })
        return
    }
    // The config value is converted to a string, decoded as ApiConfig and parsed; a decoding
    // failure here throws, because these steps are outside the try blocks below.
    val content = ef.n_2.f(gptMessage).toString()
    val gson: Json = JsonFormat.json
    val api = gson.decodeFromString(ApiConfig.serializer(), content)
    val parser = parseApiConfig(api)

    var header = parser.headers.toMutableMap()
    var body = parser.body.toMutableMap()

    val endPoint = parser.url

    // Only keys already present in the config are overwritten, and absent ones are never added, so
    // the config decides which of these values are sent.
    if(header.containsKey("User-Agent")){
        header["User-Agent"] = userAgent
    }
    if(header.containsKey("clientID")){
        header["clientID"] = userUUID
    }
    if(header.containsKey("apiKey")){
        header["apiKey"] = apiKey
    }
    if(header.containsKey("token")){
        header["token"] = token
    }


    val requestHeader = Headers.Builder().also {
        header.forEach { (k, v) ->
            it.add(k, v)
        }
    }.build()

    // When the body has no prompt entry, it is encoded unchanged as JSON.
    val requestBuilder = if (!body.containsKey("prompt")) {
        gson.encodeToString(MapSerializer(String.serializer(), JsonElement.serializer()), body)
            .toRequestBody("application/json".toMediaType())
    } else {
        // Extract and modify prompt
        val prompt = body["prompt"]
        if (prompt == null) {
            gson.encodeToString(MapSerializer(String.serializer(), JsonElement.serializer()), body)
                .toRequestBody("application/json".toMediaType())
        }else{
            val messageSerializer = ListSerializer(ChatMessage.serializer())
            var messages = gson.decodeFromJsonElement<MutableList<ChatMessage>>(prompt)

            // An empty first template message is dropped; for example, a template of an empty
            // message and a rules message, plus two cached messages, gives three messages.
            if (messages.isNotEmpty() && messages.first().content == "") {
                messages.removeAt(0)
            }
            lastMessages.forEach { messages.add(it) }

            body = body.toMutableMap()
            body["prompt"] = gson.encodeToJsonElement(messageSerializer, messages)

            gson.encodeToString(MapSerializer(String.serializer(), JsonElement.serializer()), body)
                .toRequestBody("application/json".toMediaType())
        }

    }


    // The inner catch takes every Throwable, so this outer catch only sees failures while building
    // the request, such as an invalid endPoint URL, which gives code 408.
    val response = try {
        val request =
            Request.Builder().url(endPoint).headers(requestHeader).post(requestBuilder).build()
        try {
            val response = HttpClientHolder.client.newCall(request).execute()
            // The body is read once as a string and reused by both branches.
            val responseBody = response.body?.string()
            Timber.tag("HTTPService")
            a4.e_2.B()

            if (!response.isSuccessful) {
                Timber.tag("HTTPService")
                a4.e_2.x()
                // A null body falls back to "Something went wrong" with the HTTP status, for
                // example 503; a body that is not ErrorResponse JSON throws into the catch below
                // and gives code 500.
                val err = responseBody?.let {
                    val errorResponse = gson.decodeFromString(ErrorResponse.Companion.serializer(), it)
                    Pair(errorResponse.error, errorResponse.code)
                }
                OptionalPayload(
                    message = err?.first ?: "Something went wrong",
                    code = err?.second ?: response.code
                )
            } else {
                Timber.tag("HTTPService")
                a4.e_2.B()
                // The reply is decrypted with the same hmm() password used for apiKey and then
                // decoded; a null body fails at !! and ends in the catch with code 500.
                val resultKey = decryptWithPassword(responseBody!!, hmm())
                Timber.tag("HTTPService")
                a4.e_2.B()

                OptionalPayload(
                    gson.decodeFromString(
                        R5.q0_2.t(MessageModelResponse.Companion.serializer()),
                        resultKey
                    )
                )
            }
        } catch (err: Throwable) {
            Timber.tag("HTTPService")
            a4.e_2.w()
            // Failures in the call, decryption or decoding all become code 500 with the
            // exception's message, or "Error data" when it has none.
            OptionalPayload(message = err?.message ?: "Error data", code = 500)
        }
    } catch (err: Exception) {
        OptionalPayload(message = "Timeout or other error occurred", code = 408)
    }


    viewModel.processAssistantReply(response, context, { v -> callback(v) })
}
