/*
 * Pairs an untyped data value with an optional error and compares instances by both fields.
 */
package key.connect.car.remote.core.data.response

import F6.E_2

class PelteLixApiResponse(
	 val data: Any? = null,
	 val error: E_2? = null
) {
	 /**
	  * Returns true for any non-null error, whatever data holds, so a response may carry both at
	  * once.
	  */
	 fun hasError(): Boolean = error != null

	override fun equals(any: Any?): Boolean {
		if (this === any) {
			return true
		}
		if (any !is PelteLixApiResponse) {
			return false
		}
		if (data != any.data) {
			return false
		}
		if (error != any.error) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = data?.hashCode() ?: 0
		result = 31 * result + (error?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "PelteLixApiResponse(data=${data}, error=${error})"
}
