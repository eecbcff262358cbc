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

/**
 * Network and storage actions run on Dispatchers.IO. Speech actions run on the viewModelScope
 * default dispatcher, which is Main.
 */
class AssistantViewModel(
    val assistantRepository: AssistantRepository,
    @JvmField val preferences: CynezaManager,
    @JvmField val logger: FavoriteRepository,
) : BaseViewModel<AssistantState, ChatError, ChatAction>(AssistantState("", "", emptyList(), false, emptyList())) {

    @JvmField var tts: TextToSpeech? = null
    val stateFlow = mutableState.asStateFlow()

    @JvmField var currentThread = HistoryThreadEntity()


    override fun onErrorState(it: ChatError) {

    }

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
                // Does nothing when tts is unset or idle.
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


    private suspend fun loadHistories() {
        runStep(LoadHistoryList(this, null))

    }

    private suspend fun addMessage(video: HistoryThreadEntity) {

    }

    private suspend fun saveMessage(content: String, role: String) {
        saveHistoryCoroutine(this, content, role)

    }

    private suspend fun sendRequest(context: Context,
                                    message: String,
                                    onReply: (String) -> Unit)
    {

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

}
