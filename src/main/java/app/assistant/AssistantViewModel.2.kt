// Parts of AssistantViewModel.kt moved aside until the assistant's send path is in the build; not compiled.
// ---- from AssistantViewModel.kt near line 5
import android.webkit.WebView
// ---- from AssistantViewModel.kt near line 8
import com.bumptech.glide.c_2
// ---- from AssistantViewModel.kt near line 9
import com.google.firebase.ktx.Firebase
// ---- from AssistantViewModel.kt near line 10
import com.google.firebase.remoteconfig.ktx.remoteConfig
// ---- from AssistantViewModel.kt near line 11
import conversation.ConversationStore
// ---- from AssistantViewModel.kt near line 12
import crypto.KeyDecoder
// ---- from AssistantViewModel.kt near line 14
import key.connect.car.remote.core.data.response.AssistantAuthModel
// ---- from AssistantViewModel.kt near line 15
import key.connect.car.remote.core.data.response.MessageModelResponse
// ---- from AssistantViewModel.kt near line 16
import key.connect.car.remote.core.data.response.OptionalPayload
// ---- from AssistantViewModel.kt near line 18
import kotlin.coroutines.resume
// ---- from AssistantViewModel.kt near line 19
import kotlin.coroutines.suspendCoroutine
// ---- from AssistantViewModel.kt near line 20
import kotlin.jvm.internal.Ref
// ---- from AssistantViewModel.kt near line 24
import kotlinx.coroutines.withContext
// ---- from AssistantViewModel.kt near line 25
import model.ChoiceEntry
// ---- from AssistantViewModel.kt near line 26
import model.MessageEntry
// ---- from AssistantViewModel.kt near line 28
import security.ApiKeyGenerator
// ---- from AssistantViewModel.kt near line 30
import cyneza.ErrorChannel
// ---- from AssistantViewModel.kt near line 31
import util.JsonProvider
// ---- from AssistantViewModel.kt, the member before loadHistories
    /**
     * Suspends until a token is available or every attempt has failed, in which case it returns
     * null.
     */
    suspend fun fetchAssistantReply(ua: String): String? {
        val retryCounter = Ref.IntRef()
        return suspendCoroutine { cont ->
            val apiToken: String = c_2.F("kAssistantToken")
            val appUID: String = c_2.F("kUserUUID")
            // The stamp is "a+" followed by the current epoch milliseconds, so each call produces
            // a different apiKey.
            val requestStamp = "a+" + System.currentTimeMillis()
            val secretConfig = Firebase.remoteConfig.getString("interestingly")
            var secret = ""
            try {
                secret = KeyDecoder.decode(secretConfig)
            } catch (e: Throwable) {
            }
            val apiKey = ApiKeyGenerator.generate(requestStamp, secret)

            // A stored token is reused while it has not expired
            if (apiToken != "") {
                // expiresAt is in seconds, so the current time in milliseconds is divided by 1000.
                // At 1,700,000,000,500 ms the time is 1,700,000,000 s. A token with that exact
                // expiresAt counts as expired because the comparison is strictly greater.
                if (JsonProvider.json.decodeFromString(AssistantAuthModel.serializer(), apiToken).expiresAt
                    > System.currentTimeMillis() / 1000
                ) {
                    cont.resume(JsonProvider.json.decodeFromString(AssistantAuthModel.serializer(), apiToken).token)
                    return@suspendCoroutine
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                chatRequestCoroutine(this@AssistantViewModel, appUID, ua, apiKey, cont, retryCounter)
            }
        }
    }
// ---- from AssistantViewModel.kt, the last member
    suspend fun processAssistantReply(
        response: OptionalPayload<MessageModelResponse>,
        context: Context,
        onReply: (String) -> Unit
    ) {
        // 1. Success case
        val messages = response.data
        if (messages != null) {
            val usage = messages.usage
            val promptTokens = usage?.promptTokens
            val completionTokens = usage?.completionTokens
            val totalTokens = usage?.totalTokens
            // Null choices become an empty list. Null fields become "" or 0.
            val choices = messages.choices?.map { choice ->
                ChoiceEntry(
                    message = MessageEntry(
                        content = choice?.message?.content ?: "",
                        role = choice?.message?.role ?: ""
                    ),
                    finishReason = choice?.finishReason ?: "",
                    index = choice?.index ?: 0
                )
            } ?: emptyList()

            // Only the first choice is used. reply is null only when there are no choices, because
            // a missing message content is already "".
            val reply = choices.firstOrNull()?.message?.content
            println("assistantMessage === $reply")

            if (reply == null) {
                onReply("Sorry, I cannot get the result. Please try again.")
            } else {
                // Only the last eight words are kept for the conversation store
                val words = reply.split("\\s+".toRegex())
                // A ten-word reply keeps words three to ten, joined by single spaces. Leading
                // whitespace adds an empty first element that counts as one of the words.
                val shortReply = if (words.size <= 8) reply
                else words.subList(words.size - 8, words.size).joinToString(" ")
                ConversationStore.add(MessageEntry(content = shortReply, role = "assistant"))
                // The store gets the shortened reply; the full reply is saved.
                withContext(Dispatchers.IO) {
                    saveMessage(reply, "assistant")
                }
                onReply(reply)
            }
        } else {
            // 2. Auth error case
            if (response.errorCode == 401 || response.errorCode == 403) {
                // Constructing a WebView requires the main thread.
                val ua = WebView(context).settings.userAgentString
                fetchAssistantReply(ua)
            } else {
                // 3. Unknown error
                val errorMsg = response.error ?: "Cannot get the result"
                ErrorChannel.error(ChatError(errorMsg))
                onReply("Cannot get the result")
            }
        }

        // 4. Chat count or premium
        val isPremium = preferences.premiumStatus.isPremium
        // Runs after every outcome (success, auth error or other error) for users who are not
        // premium.
        if (!isPremium) {
            val current = c_2.D("kChatCount")
            c_2.E().edit().putInt("kChatCount", current + 1).apply()
        }
    }
