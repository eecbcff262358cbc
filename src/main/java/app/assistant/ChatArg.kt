/*
 * Serializable wrapper for an optional history thread, null by default, whose serial name is fixed
 * by @SerialName.
 */
package app.assistant

import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("key.connect.car.remote.features.assistant.ChatArg")
data class ChatArg(val data: HistoryThreadEntity? = null)
