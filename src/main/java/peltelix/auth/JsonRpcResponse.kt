/*
 * Serializable JSON-RPC reply holding a typed result and its request id; the version tag defaults
 * to "2.0".
 */
package peltelix.auth

import ef.D_2
import kotlinx.serialization.Serializable

@Serializable
data class JsonRpcResponse<T>(
    val jsonrpc: String = "2.0",
    val result: T,
    val id: D_2,
) {
    constructor(result: T, id: D_2): this("2.0", result, id)
}
