/*
 * Appends a new timestamped message with the given role to the view model's current thread, then
 * stores the thread through favoriteRepository. On the main dispatcher it then runs
 * UpdateMessagesBlock with a copy of the thread's earlier messages plus the new one.
 */
package app.assistant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import key.connect.car.remote.core.domain.entity.MessageModel

suspend fun AssistantViewModel.saveHistoryCoroutine(viewModel: AssistantViewModel, text: String, role: String) {
    val lastMessages = viewModel.currentThread.messages.toMutableList()
    val newMessage = MessageModel(text, role, System.currentTimeMillis())
    lastMessages.add(newMessage)
    viewModel.currentThread.addMessage(newMessage)

    viewModel.favoriteRepository.updateChat(viewModel.currentThread)

    withContext(Dispatchers.Main, UpdateMessagesBlock(viewModel, lastMessages, role))
}
