package key.connect.car.remote.core.data.response

/**
 * 充电状态响应模型
 *
 * 作用：查询车辆充电状态
 */
@kotlinx.serialization.Serializable
data class ChargeStatusResponse(
    val state: String? = null,     // 充电状态
    val isPluggedIn: Boolean? = null,  // 是否已插入充电
)
