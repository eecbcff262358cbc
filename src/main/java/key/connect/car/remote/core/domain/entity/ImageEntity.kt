/*
 * ObjectBox entity holding optional raw avatar bytes and a lastUpdate timestamp; an id of 0 lets
 * the store assign one.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

@Entity
@Serializable
data class ImageEntity(
    @Id var id: Long = 0, // Primary key
    val avatarBytes: ByteArray? = null,
    val lastUpdate: Long = 0L
)
