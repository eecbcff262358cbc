/*
 * Serializable error payload holding a message string and an integer code, with value equality
 * over both fields.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(val error: String, val code: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (error != other.error) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Combines the error's hash with the code using the multiplier 31, matching equals so equal
     * responses hash alike.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + code
        return result
    }

    override fun toString(): String = "ErrorResponse(error=$error, code=$code)"
}
