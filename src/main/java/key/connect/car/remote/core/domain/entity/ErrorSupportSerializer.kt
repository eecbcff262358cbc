package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.KSerializer

/** ErrorSupport's serializer under the name its companion gives it: the plugin's own. */
object ErrorSupportSerializer : KSerializer<ErrorSupport> by ErrorSupport.serializer()
