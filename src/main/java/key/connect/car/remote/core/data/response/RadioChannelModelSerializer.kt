package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** RadioChannelModel's serializer under the name its companion gives it: the plugin's own. */
object RadioChannelModelSerializer : KSerializer<RadioChannelModel> by RadioChannelModel.serializer()
