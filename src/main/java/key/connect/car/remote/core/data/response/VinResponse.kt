/*
 * Holds a count, a message, search criteria and a list of VinResult entries. Each has a default,
 * so any of them can be absent from the input.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The with argument binds VinResponseSerializer, whose descriptor supplies the keys Count,
 * Message, SearchCriteria and Results.
 */
@Serializable(with = VinResponseSerializer::class)
data class VinResponse(
    val count: Int? = null,
    val message: String? = null,
    val searchCriteria: String? = null,
    @SerialName("Results")
    val results: List<VinResult> = emptyList(),
) {
    // Each bit of seen marks an element read from the input; unread elements take their defaults
    constructor(
        seen: Int,
        count: Int?,
        message: String?,
        searchCriteria: String?,
        results: List<VinResult>?,
    ) : this(
        if ((seen and 1) == 0) null else count,
        if ((seen and 2) == 0) null else message,
        if ((seen and 4) == 0) null else searchCriteria,
        if ((seen and 8) == 0) emptyList() else results!!,
    )

    companion object {
        // Indexed by element; only slot 3 is filled, and the serializer dereferences it with !!.
        val serializers: Array<KSerializer<List<VinResult>>?> = arrayOf(
            null,
            null,
            null,
            ListSerializer(VinResult.serializer())
        )
    }
}
