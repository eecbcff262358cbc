package F6

/**
 * The error a car-service call hands back in PelteLixApiResponse.error: the API's error type (for
 * example "AUTHENTICATION") and a message, either of which may be missing.
 */
abstract class E_2(private val text: String?, val type: String?) {
    fun message(): String? = text
}
