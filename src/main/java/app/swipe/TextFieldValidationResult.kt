/*
 * Holds a validity flag and a fixed message. Equality, hash and text all use both fields, so any
 * two results with the same isValid compare equal and hash alike.
 */
package app.swipe

class TextFieldValidationResult(
    val isValid: Boolean
) {
    val message: String = "Please input this field"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValidationResult) return false
        if (isValid != other.isValid) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        val result = isValid.hashCode()
        return 31 * result + message.hashCode()
    }

    override fun toString(): String {
        return "TextFieldValidationResult(isValid=${isValid}, message=${message})"
    }
}
