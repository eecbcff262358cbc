/*
 * Persists a list of MediaEntity values as one ObjectBox record, keyed by id, and makes it
 * serializable.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

@Entity
@Serializable
data class FavoriteMediaEntity(
    @Id
    var id: Long = 0,
    var mediaEntities: List<MediaEntity> = listOf(),
)
