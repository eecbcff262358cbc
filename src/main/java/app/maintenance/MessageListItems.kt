/*
 * Renders one row of a lazy list from an untyped list. `type` 0 treats the list as
 * `ServiceHistoryModel` sections. Any other value treats it as chat `MessageModel` entries, drawn
 * as user or assistant bubbles, or as a 1dp full-width spacer when the role is empty. Any other
 * role draws nothing.
 */
package app.maintenance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.AssistantMessage
import chat.UserMessage
import components.BoxLayout
import key.connect.car.remote.core.domain.entity.MessageModel
import androidx.compose.runtime.Composable
import app.support.AppUtils
import maintenance.ServiceHistoryModel

class MessageListItems(private val data: List<*>, private val type: Int) {

    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        when (type) {
            0 -> {
                // The cast throws if `data` does not match `type`. `index` must be within the
                // bounds of `data`.
                val item = data[index] as ServiceHistoryModel
                AppUtils.SectionWithItems(item.icon, item.title, item.data)
            }
            else -> {
                val message = data[index] as MessageModel
                // Keying by message id ties each row's composition state to its message rather
                // than to its position.
                key(message.id) {
                    when (message.role) {
                        "user" -> UserMessage(message.text)
                        "assistant" -> AssistantMessage(message.text)
                        "" -> BoxLayout(Modifier.fillMaxWidth().height(1.dp))
                    }
                }
            }
        }
    }
}
