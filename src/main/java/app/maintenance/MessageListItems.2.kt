// Parts of MessageListItems.kt moved aside until their parts are in the build; not compiled.
// ---- from MessageListItems.kt near line 30 (the chat messages)
            else -> {
                val message = data[index] as MessageModel
                // Keying by message id keeps each message's composition state attached to it when
                // the list changes.
                key(message.id) {
                    // Role "" draws a 1dp full-width spacer; any other unlisted role draws
                    // nothing.
                    when (message.role) {
                        "user" -> UserMessage(message.text)
                        "assistant" -> AssistantMessage(message.text)
                        "" -> BoxLayout(Modifier.fillMaxWidth().height(1.dp))
                    }
                }
            }
// ---- their imports
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.AssistantMessage
import chat.UserMessage
import components.BoxLayout
import key.connect.car.remote.core.domain.entity.MessageModel
