/*
 * Drives the assistant chat screen. handleAction turns each ChatAction into a coroutine on
 * viewModelScope and hands the work to step objects run through runStep, or to top-level coroutine
 * helpers that receive this view model. fetchAssistantReply produces an access token. It reuses a
 * stored token until its exp time; otherwise it suspends until chatRequestCoroutine resumes it.
 * processAssistantReply unpacks a chat response, saves the reply and reports it through the
 * callback, calls fetchAssistantReply on 401 or 403, and afterwards counts the chat for
 * non-premium users.
 */
package app.assistant

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.viewModelScope
import cyneza.CynezaManager
import favorite.FavoriteRepository
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.AssistantRepository
import cyneza.BaseViewModel
import app.actions.MultiActionLambda
import app.assistant.TextToSpeech as TextToSpeech2
import app.assistant.Toast as Toast2
import app.assistant.UpdateArg as ItemClickAction
import android.webkit.WebView
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import conversation.ConversationStore
import crypto.KeyDecoder
import key.connect.car.remote.core.data.response.AssistantAuthModel
import key.connect.car.remote.core.data.response.MessageModelResponse
import key.connect.car.remote.core.data.response.OptionalPayload
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import model.ChoiceEntry
import model.MessageEntry
import security.ApiKeyGenerator
import cyneza.ErrorChannel
import util.JsonProvider

/**
 * Starts from an AssistantState built from two empty strings, an empty list, false and another
 * empty list.
 */
class AssistantViewModel(
    val assistantRepository: AssistantRepository,
    @JvmField val preferences: CynezaManager,
    @JvmField val favoriteRepository: FavoriteRepository,
) : BaseViewModel<AssistantState, ChatError, ChatAction>(AssistantState("", "", emptyList(), false, emptyList())) {

    /**
     * Stays null until something outside this class assigns it; the Toast2 branch acts on it only
     * when it is non-null.
     */
    @JvmField var tts: TextToSpeech? = null
    /**
     * Read-only view of mutableState for observers; all writes still go through mutableState.
     */
    val stateFlow = mutableState.asStateFlow()

    /**
     * Starts as a default-constructed HistoryThreadEntity, and nothing in this class reassigns it.
     */
    @JvmField var currentThread = HistoryThreadEntity()


    override fun onErrorState(it: ChatError) {

    }

    /**
     * Each branch launches a coroutine and returns at once, so several actions can run at the same
     * time. Branches launched without a dispatcher run on viewModelScope's default Main
     * dispatcher; the rest run on Dispatchers.IO.
     */
    override fun handleAction(action: ChatAction) {
        when (action) {
            is SearchAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    addMessage(action.thread)
                }
            }

            is SendMessage -> {
                viewModelScope.launch(Dispatchers.IO) {
                    sendRequest(action.context, action.text, action.onResponse)
                }
            }

            is GetHistories -> {
                viewModelScope.launch(Dispatchers.IO) {
                    loadHistories()
                }
            }

            is Toast2 -> {
                // The only branch with no coroutine: it runs in the caller's thread and stops
                // speech only if an engine exists and is speaking right now.
                tts?.let {
                    if (it.isSpeaking) {
                        it.stop()
                    }
                }
            }

            is TextToSpeech2 -> {
                viewModelScope.launch {
                    speak(action.context, action.text, action.onDone)

                }
            }

            is SpeechToText -> {
                viewModelScope.launch {
                    listen(action.context, action.onResponse)
                }
            }

            is ItemClickAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    loadThread(action)
                }
            }

            is DeleteHistory -> {
                viewModelScope.launch(Dispatchers.IO) {
                    clearThread(action.history)
                }
            }

            is CheckChatCount -> {
                viewModelScope.launch {
                    runStep(ChatLimitCheck(MultiActionLambda(action, 24), this@AssistantViewModel, null))
                }
            }



        }

    }


    /**
     * Resolves to a token or null. The retry counter is created once per call and shared by every
     * retry that chatRequestCoroutine schedules, which caps the number of attempts. An exception
     * thrown inside the block, such as one from a malformed stored token, propagates to the
     * caller.
     */
    suspend fun fetchAssistantReply(ua: String): String? {
        val retryCounter = Ref.IntRef()
        return suspendCoroutine { cont ->
            val apiToken: String = c_2.F("kAssistantToken") ?: ""
            val appUID: String = c_2.F("kUserUUID") ?: ""
            val requestStamp = "a+" + System.currentTimeMillis()
            val secretConfig = Firebase.remoteConfig.getString("interestingly")
            var secret = ""
            // A decode failure is swallowed, so ApiKeyGenerator.generate still runs.
            try {
                secret = KeyDecoder.decode(secretConfig)
            } catch (e: Throwable) {
            }
            val apiKey = ApiKeyGenerator.generate(requestStamp, secret)

            // A stored token is reused while it has not expired
            if (apiToken != "") {
                // exp is compared in seconds. With exp 1700 and a clock of 1699500 ms (1699 s),
                // the stored token is returned. At 1700000 ms it is not, and a new request is
                // made.
                if (JsonProvider.json.decodeFromString(AssistantAuthModel.serializer(), apiToken).exp
                    > System.currentTimeMillis() / 1000
                ) {
                    cont.resume(JsonProvider.json.decodeFromString(AssistantAuthModel.serializer(), apiToken).token)
                    return@suspendCoroutine
                }
            }

            // The suspension stays open until chatRequestCoroutine, or one of the retries it
            // schedules, resumes cont with a token or null.
            viewModelScope.launch(Dispatchers.IO) {
                chatRequestCoroutine(this@AssistantViewModel, appUID, ua, apiKey, cont, retryCounter)
            }
        }
    }

    private suspend fun loadHistories() {
        runStep(LoadHistoryList(this, null))

    }

    private suspend fun addMessage(video: HistoryThreadEntity) {

    }

    /**
     * Stores the full reply text through saveHistoryCoroutine; processAssistantReply calls this
     * inside Dispatchers.IO.
     */
    private suspend fun saveMessage(content: String, role: String) {
        saveHistoryCoroutine(this, content, role)

    }

    private suspend fun sendRequest(context: Context,
                                    message: String,
                                    onReply: (String) -> Unit)
    {
        // The helper delivers an untyped value, which is cast to String before it reaches onReply.
        sendRequestCoroutine(context, message, this) { onReply(it as String) }

    }

    private suspend fun speak(context: Context, text: String, onResult: (String) -> Unit) {
        runStep(InitTextToSpeech(context, text, null, this, onResult))

    }

    private suspend fun listen(context: Context, onResult: (String) -> Unit) {
        runStep(InitSpeechRecognizer(context, onResult, null))

    }

    private suspend fun loadThread(action: ItemClickAction) {
        runStep(SelectHistoryThread(this, action.arg, null))

    }
    private suspend fun clearThread(thread: HistoryThreadEntity) {
        runStep(ClearHistoryThread(this, thread, null))

    }

    /**
     * On every path that completes, onReply is called exactly once. The chat counting at the end
     * runs after all three branches, error branches included.
     */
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
            // Missing fields default to empty strings and index 0. So reply below is null only
            // when choices is null or empty, not when a choice lacks content.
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

            val reply = choices.firstOrNull()?.message?.content
            println("assistantMessage === $reply")

            if (reply == null) {
                onReply("Sorry, I cannot get the result. Please try again.")
            } else {
                // Only the last eight words are kept for the conversation store
                val words = reply.split("\\s+".toRegex())
                // Example: for the ten words "a b c d e f g h i j", subList(2, 10) keeps "c d e f
                // g h i j". A reply of eight words or fewer is stored unchanged, with its original
                // spacing.
                val shortReply = if (words.size <= 8) reply
                else words.subList(words.size - 8, words.size).joinToString(" ")
                // Only this shortened text goes to ConversationStore; the saved history and the
                // callback both get the whole reply.
                ConversationStore.add(MessageEntry(content = shortReply, role = "assistant"))
                withContext(Dispatchers.IO) {
                    saveMessage(reply, "assistant")
                }
                onReply(reply)
            }
        } else {
            // 2. Auth error case
            if (response.errorCode == 401 || response.errorCode == 403) {
                // A WebView is created only to read the default user agent, and is destroyed right
                // after.
                val ua = WebView(context).run { settings.userAgentString.also { destroy() } }
                // Suspends until a new token is stored or the refresh gives up. Either way, the
                // current message is still reported as failed on the next line.
                fetchAssistantReply(ua)
                onReply("Cannot get the result")
            } else {
                // 3. Unknown error
                val errorMsg = response.error ?: "Cannot get the result"
                // Falls back to the generic text when the payload carries no error message.
                ErrorChannel.error(ChatError(errorMsg))
                onReply("Cannot get the result")
            }
        }

        // 4. Chat count or premium
        val isPremium = preferences.uiState.value.isPremium
        // Premium users are never counted. For everyone else, the value under kChatCount goes up
        // by one per call, for example from 3 to 4, whichever branch ran above.
        if (!isPremium) {
            val current = c_2.D("kChatCount")
            c_2.E().edit().putInt("kChatCount", current + 1).apply()
        }
    }



}
