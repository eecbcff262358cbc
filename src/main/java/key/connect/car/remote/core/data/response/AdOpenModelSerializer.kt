package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** AdOpenModel's serializer under the name its companion gives it: the plugin's own. */
object AdOpenModelSerializer : KSerializer<AdOpenModel> by AdOpenModel.serializer()
