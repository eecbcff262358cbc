package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.KSerializer

/** ContactEntity's serializer under the name its companion gives it: the plugin's own. */
object ContactEntitySerializer : KSerializer<ContactEntity> by ContactEntity.serializer()
