package key.connect.car.remote.core.data.response

/**
 * 车辆断开连接响应模型
 *
 * 作用：表示车辆断开连接
 */
@kotlinx.serialization.Serializable
data class VehicleDisconnectingResponse(
    val status: String,         // 状态
) : android.support.v4.media.session.b_2()
