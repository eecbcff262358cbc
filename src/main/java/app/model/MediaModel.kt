/*
 * Describes one playable media item; every field has a default, and an omitted id becomes a fresh
 * random UUID string.
 */
package app.model

import app.media.MusicType
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the class name, identifies this type to kotlinx serialization.
 */
@Serializable
@SerialName("key.connect.car.remote.features.driving.model.MediaModel")
data class MediaModel(
    val id: String = UUID.randomUUID().toString(),
    val title: String = "",
    val artist: String = "",
    val thumbnail: String = "",
    val type: MusicType = MusicType.Youtube,
    val isFavorite: Boolean = false,
    val duration: String? = null,
    val durationLong: Long? = null
)
