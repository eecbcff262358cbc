package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** ModelSupportModel's serializer under the name its companion gives it: the plugin's own. */
object ModelSupportModelSerializer : KSerializer<ModelSupportModel> by ModelSupportModel.serializer()
