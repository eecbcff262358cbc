package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.KSerializer

/** FavoriteMediaEntity's serializer under the name its companion gives it: the plugin's own. */
object FavoriteMediaEntitySerializer : KSerializer<FavoriteMediaEntity> by FavoriteMediaEntity.serializer()
