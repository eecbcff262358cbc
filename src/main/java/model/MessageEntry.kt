package model

import kotlinx.serialization.Serializable

/** One message of the assistant's prompt: its text and who said it ("user" or "assistant"). */
@Serializable
data class MessageEntry(val content: String, val role: String)

/** The prompt message under the name the send step uses. */
typealias ChatMessage = MessageEntry

/** One choice of the assistant's reply. */
data class ChoiceEntry(val message: MessageEntry, val finishReason: String, val index: Int)
