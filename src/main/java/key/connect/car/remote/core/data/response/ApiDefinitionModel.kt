/*
 * Serializable request description with an optional URL and optional JSON objects for header,
 * param and body.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.json.JsonObject

@kotlinx.serialization.Serializable
data class ApiDefinitionModel(
  val url: String? = null,
  val header: JsonObject? = null,
  val param: JsonObject? = null,
  val body: JsonObject? = null
) {
  companion object {

    }
  }
