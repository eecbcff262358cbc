/*
 * Serializable ObjectBox record of a media item, with a favorite flag and like time. It overrides
 * equals and hashCode by hand so that both compare the same eight properties.
 */
package key.connect.car.remote.core.domain.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import app.media.MusicType

@Serializable
@Entity
data class MediaEntity(
    @Id
    var id: Long = 0,
    val idMedia: String? = null,
    val title: String? = null,
    val artist: String? = null,
    val thumbnail: String? = null,
    val type: MusicType = MusicType.Youtube,
    val isFavorite: Boolean = false,
    val likeTime: Long = 0L
) {
    /**
     * Equality includes the database id, so the same media saved twice under different ids is not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaEntity) return false

        if (id != other.id) return false
        if (idMedia != other.idMedia) return false
        if (title != other.title) return false
        if (artist != other.artist) return false
        if (thumbnail != other.thumbnail) return false
        if (type != other.type) return false
        if (isFavorite != other.isFavorite) return false
        return likeTime == other.likeTime
    }

    /**
     * Folds the same properties that equals compares with the multiplier 31, so equal objects
     * always get equal hashes; a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (idMedia?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + likeTime.hashCode()
        return result
    }
}
