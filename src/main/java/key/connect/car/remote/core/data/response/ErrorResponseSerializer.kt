package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** ErrorResponse's serializer under the name its companion gives it: the plugin's own. */
object ErrorResponseSerializer : KSerializer<ErrorResponse> by ErrorResponse.serializer()
