/*
 * Holds a decoded batch of SingleResponse items and compares instances by that list. The
 * constructor takes a presence mask in the kotlinx.serialization style and refuses input without
 * the responses field. responseSerializers offers a list serializer built on
 * SingleResponseSerializer for that one field.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
class ApiResponse {
	 val responses: List<SingleResponse>

	companion object {
		 val responseSerializers: Array<KSerializer<*>> = arrayOf(
			ListSerializer(
				key.connect.car.remote.core.data.response.SingleResponseSerializer
			)
		)
	}

	// seen: bit mask of the fields present in the decoded input
	constructor(seen: Int, responses: List<SingleResponse>) {
		// Bit 0 marks responses, so seen = 0 throws before the field is assigned.
		if (1 != (seen and 1)) {
			throwMissingFieldException(seen, 1, ApiResponseSerializer.descriptor)
		}
		this.responses = responses
	}

	override fun equals(any: Any?): Boolean {
		if (this === any) {
			return true
		}
		if (any !is ApiResponse) {
			return false
		}
		if (responses != any.responses) {
			return false
		}
		return true
	}

	override fun hashCode(): Int = responses.hashCode()

	override fun toString(): String = "ApiResponse(responses=$responses)"
}
