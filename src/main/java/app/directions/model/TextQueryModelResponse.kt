/*
 * Holds a text-query reply of status, page token and result list, bound to
 * TextQueryModelResponseSerializer. The results list defaults to empty rather than null.
 */
package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TextQueryModelResponseSerializer::class)
data class TextQueryModelResponse(
    @SerialName("status") val status: String? = null,
    @SerialName("next_page_token") val nextPageToken: String? = null,
    @SerialName("results") val results: List<TextQueryModelResultResponse> = emptyList(),
) {
  companion object {
    /**
     * Only results needs a list serializer, since both strings use the built-in one.
     */
    @JvmField
    val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
        null,
        null,
        ListSerializer(TextQueryModelResultResponseSerializer),
    )
  }
}
