package key.connect.car.remote.core.data.response

/** The plugin's serializers of the reply's parts, under the names MessageModelResponseSerializer uses. */
val ChoiceModelResponseSerializer get() = ChoiceModelResponse.serializer()

val UsageModelResponseSerializer get() = UsageModelResponse.serializer()

/** The choice under the name MessageModelResponseSerializer uses. */
typealias Choice = ChoiceModelResponse
