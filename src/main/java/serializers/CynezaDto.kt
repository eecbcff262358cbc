package serializers

import kotlinx.serialization.Serializable

/** The purchase in progress, as logged with the purchase events. */
@Serializable
class CynezaDto
