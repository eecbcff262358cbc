package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** ApiDefinitionModel's serializer under the name its companion gives it: the plugin's own. */
object ApiDefinitionModelSerializer : KSerializer<ApiDefinitionModel> by ApiDefinitionModel.serializer()
