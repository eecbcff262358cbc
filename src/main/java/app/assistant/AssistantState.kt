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
)
