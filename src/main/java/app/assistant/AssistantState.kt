package app.assistant

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import key.connect.car.remote.core.domain.entity.MessageModel

/**
 * Immutable snapshot: every field is val, so change it by copy().
 */
data class AssistantState(
    val text: String,
    val response: String,
    val messages: List<MessageModel>,
    val isLoading: Boolean,
    val histories : List<HistoryThreadEntity>
) {
    companion object {
        /**
         * copy in the form the Java steps call it: a set bit of mask keeps the field (bit 4
         * messages, 8 isLoading, 16 histories; 1 and 2, text and response, are always kept).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: AssistantState, messages: List<*>?, isLoading: Boolean, histories: List<*>?, mask: Int) =
            state.copy(
                messages = if (mask and 4 != 0) state.messages else messages as List<MessageModel>,
                isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
                histories = if (mask and 16 != 0) state.histories else histories as List<HistoryThreadEntity>,
            )
    }
}
