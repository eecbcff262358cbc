package conversation

import model.MessageEntry

/**
 * The assistant's running conversation: the messages asked and the replies' short forms, sent
 * along with each question as the prompt's history.
 */
object ConversationStore {
    private val messages = mutableListOf<MessageEntry>()

    @Synchronized
    fun getAll(): List<MessageEntry> = messages.toList()

    @Synchronized
    fun add(message: MessageEntry) {
        messages.add(message)
    }
}
