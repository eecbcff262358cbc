/*
 * Chat action that carries one HistoryThreadEntity as its history field.
 */
package app.assistant

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity

data class DeleteHistory(
    val history: HistoryThreadEntity,
) : ChatAction()
