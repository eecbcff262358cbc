package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import message.ChoiceModelMessage

/**
 * 选择模型响应模型
 */
@kotlinx.serialization.Serializable
data class ChoiceModelResponse(
    val message: ChoiceModelMessage? = null,       // 消息
    @SerialName("finish_reason")
    val finishReason: String? = null,             // 完成原因
    val index: Int? = null,                       // 索引
)
