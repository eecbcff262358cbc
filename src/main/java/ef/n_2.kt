package ef

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/** kotlinx.serialization's JsonElement.jsonObject under the name the files use. */
object n_2 {
    @JvmStatic
    fun f(element: JsonElement) = element.jsonObject
}
