package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer

/** The plugin's serializer of the reply's choices, under the name MessageModelResponseSerializer uses. */
object ChoiceModelResponseSerializer : KSerializer<ChoiceModelResponse> by ChoiceModelResponse.serializer()

/** The choice under the name MessageModelResponseSerializer uses. */
typealias Choice = ChoiceModelResponse
