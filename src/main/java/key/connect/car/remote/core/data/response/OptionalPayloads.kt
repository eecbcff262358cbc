package key.connect.car.remote.core.data.response

/** A failed result: the error's text and code (the calls name them error and errorCode). */
fun <T> OptionalPayload(error: String?, errorCode: Int?) = OptionalPayload<T>(null, error, errorCode, 0)

/** A failed result: the error's text and code (the calls name them message and code). */
@JvmName("failure")
fun <T> OptionalPayload(message: String, code: Int) = OptionalPayload<T>(null, message, code, 0)
