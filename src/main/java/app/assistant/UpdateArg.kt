package app.assistant

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity

/**
 * Wraps a single history thread entity as the action's argument.
 */
data class UpdateArg(
    val arg: HistoryThreadEntity,
) : ChatAction()
