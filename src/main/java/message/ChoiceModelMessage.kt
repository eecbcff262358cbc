package message

import kotlinx.serialization.Serializable

/** The message of one choice in the assistant's reply. */
@Serializable
data class ChoiceModelMessage(val content: String? = null, val role: String? = null)
