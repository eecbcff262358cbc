package mapper

import key.connect.car.remote.core.data.response.ApiDefinitionModel
import key.connect.car.remote.core.data.response.ApiModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** A request definition from Remote Config as the request's parts: header and param values as text. */
fun ApiDefinitionModel.toApiDefinition() = ApiModel(
    url ?: "",
    LinkedHashMap(header.orEmpty().mapValues { text(it.value) }),
    LinkedHashMap(param.orEmpty().mapValues { text(it.value) }),
    LinkedHashMap<String, JsonElement>(body.orEmpty()),
)

private fun text(value: JsonElement) = (value as? JsonPrimitive)?.content ?: value.toString()
