package speech

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesHexDecryptor {

    val key = byteArrayOf(
    )


    fun decrypt(hex: String): String {
        // Step 1: Convert hex to byte array
        val byteData = ByteArray(hex.length / 2)
        for (i in byteData.indices) {
            byteData[i] = hex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }

        // Step 2: Build the AES key spec from the raw key bytes
        val encodedKey = SecretKeySpec(key, "AES").encoded
        val keySpec = SecretKeySpec(encodedKey, "AES")

        // Step 3: Setup cipher in AES mode without explicit mode/padding
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)

        // Step 4: Decrypt input
        val decryptedBytes = cipher.doFinal(byteData)

        // Step 5: Return decrypted string
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
