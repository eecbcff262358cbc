package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, and the serializer writes a field only when it is non-null or
 * defaults are encoded.
 */
@Serializable(with = PelteLixAuthPropsSerializer::class)
data class PelteLixAuthProps(
    val authCode: String? = null,
    val token: PelteLixToken? = null,
) {
    // Each bit of seen marks an element read from the input; unread elements stay null
    constructor(seen: Int, authCode: String?, token: PelteLixToken?) : this(
        if ((seen and 1) == 0) null else authCode,
        if ((seen and 2) == 0) null else token,
    )

    companion object

}
