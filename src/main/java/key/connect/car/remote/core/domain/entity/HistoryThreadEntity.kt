/*
 * Persisted, serializable chat thread whose messages are stored in one String column through
 * MessageModelConverter. Each appended message stamps lastUpdate, which formattedLastUpdate
 * renders for display.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class HistoryThreadEntity(
    @Id
    var id: Long = 0,
    val idUUID: String = UUID.randomUUID().toString(),
    @Convert(converter = MessageModelConverter::class, dbType = String::class)
    var messages: List<MessageModel> = emptyList(),
    var lastUpdate: Long? = null
) {
    fun addMessage(message: MessageModel) {
        // Builds a new list instead of mutating the old one, so the property is reassigned with a
        // fresh copy.
        messages = messages.toMutableList().apply {
            add(message)
        }
        lastUpdate = System.currentTimeMillis()
    }

    val formattedLastUpdate: String
        get() {
            val format: Format = SimpleDateFormat("h:mm a", Locale.getDefault())
            // A null lastUpdate yields an empty string; otherwise a timestamp at 14:05 local time
            // becomes "• 2:05 PM" in an English default locale.
            return lastUpdate?.let { timestamp ->
                format.format(timestamp)
            }?.let { formattedTime ->
                "\u2022 $formattedTime"
            } ?: run {
                ""
            }
        }
}
