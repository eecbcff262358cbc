package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.KSerializer

/** ErrorSupportList's serializer under the name its companion gives it: the plugin's own. */
object ErrorSupportListSerializer : KSerializer<ErrorSupportList> by ErrorSupportList.serializer()
