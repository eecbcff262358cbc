package key.connect.car.remote.core.data.response

/**
 * 权限响应模型
 */
@kotlinx.serialization.Serializable
data class PermissionsResponse(
    val permissions: List<String> = listOf(),  // 权限列表
)
