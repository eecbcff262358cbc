/*
 * Models one entry of a response batch: a required path and status code, plus an optional JSON
 * body, headers and error body, each kept as a raw JsonElement. Instances are built from a
 * presence mask that enforces the two required fields and nulls any optional field the input
 * lacked. SingleResponseSerializer is bound as its serializer.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
@Serializable(with = SingleResponseSerializer::class)
class SingleResponse {
	val path: String
	val code: Int
	val body: JsonElement?
	val headers: JsonElement?
	val errorBody: JsonElement?

	companion object {}

	// seen: bit mask of the fields present in the decoded input; path and code are required
	constructor(
		seen: Int,
		path: String?,
		code: Int,
		body: JsonElement?,
		headers: JsonElement?,
		errorBody: JsonElement?) {
		// Bits 1 and 2 must both be set. For example, seen = 5 (path and body) gives 5 and 3 = 1,
		// so construction throws.
		if (3 != (seen and 3)) {
			throwMissingFieldException(seen, 3, SingleResponseSerializer.descriptor)
		}
		// This cannot fail after the check above, because the serializer sets bit 1 only when path
		// was decoded.
		this.path = path!!
		this.code = code
		if (seen and 4 == 0) {
			this.body = null
		} else {
			this.body = body
		}
		if (seen and 8 == 0) {
			this.headers = null
		} else {
			this.headers = headers
		}
		if (seen and 16 == 0) {
			this.errorBody = null
		} else {
			this.errorBody = errorBody
		}
	}

	override fun equals(any: Any?): Boolean {
		if (this === any) {
			return true
		}
		if (any !is SingleResponse) {
			return false
		}
		if (path != any.path) {
			return false
		}
		if (code != any.code) {
			return false
		}
		if (body != any.body) {
			return false
		}
		if (headers != any.headers) {
			return false
		}
		if (errorBody != any.errorBody) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = path.hashCode()
		result = 31 * result + code.hashCode()
		result = 31 * result + (body?.hashCode() ?: 0)
		result = 31 * result + (headers?.hashCode() ?: 0)
		result = 31 * result + (errorBody?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"SingleResponse(path=${path}, code=${code}, body=${body}, headers=${headers}, errorBody=${errorBody})"
}
