package security

/** The token call's apiKey: the request stamp encrypted with the secret. */
object ApiKeyGenerator {
    fun generate(stamp: String, secret: String): String = crypto.encryptWithPassword(stamp, secret)
}
