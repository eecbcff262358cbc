package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.KSerializer

/** TirePressureEntity's serializer under the name its companion gives it: the plugin's own. */
object TirePressureEntitySerializer : KSerializer<TirePressureEntity> by TirePressureEntity.serializer()
