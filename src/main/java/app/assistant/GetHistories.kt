/*
 * Chat action whose only field defaults to a random UUID.
 */
package app.assistant

import java.util.UUID

/**
 * The random default makes two default-built instances unequal, so repeated requests never compare
 * as duplicates.
 */
data class GetHistories(
    val uuid : UUID = UUID.randomUUID(),  // Optional argument
) : ChatAction()
