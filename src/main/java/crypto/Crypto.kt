package crypto

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts text with a password (the assistant's apiKey header): AES under the SHA-256 of the
 * password, hex-encoded.
 */
fun encryptWithPassword(text: String, password: String): String {
    val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(password.toByteArray()), "AES")
    val cipher = Cipher.getInstance("AES")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return cipher.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/**
 * Decrypts the assistant's replies with the password the code hides. Hidden values stay hidden
 * (DEVELOPERS.md): no decoder is written, so every reply fails here.
 */
fun decryptWithPassword(text: String, password: String): String =
    throw UnsupportedOperationException("the reply's decryption is hidden in the first commit")

/** The secret of the token call's apiKey, decoded from Remote Config's hidden blob (speech.AesHexDecryptor). */
object KeyDecoder {
    fun decode(hex: String): String = speech.AesHexDecryptor.decrypt(hex)
}
