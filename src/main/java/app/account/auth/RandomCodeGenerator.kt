/*
 * Builds a 20-character code from letters and digits and emits it through the repository's
 * accountsChannel.
 */
package app.account.auth

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class RandomCodeGenerator(private val repository: AccountRepository) {
    suspend operator fun invoke() {
        // The set has 62 characters, so each of the 20 positions takes one of 62 values.
        val set = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom().asKotlinRandom()
        val joined = (1..20).map {
            set.random(random)
        }.joinToString("")
        // emit suspends until the channel accepts the value, so the call finishes only after
        // delivery.
        repository.accountsChannel.emit(joined)

    }
}
