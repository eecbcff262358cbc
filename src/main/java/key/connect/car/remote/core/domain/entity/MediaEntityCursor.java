/*
 * Writes MediaEntity objects into ObjectBox in two native calls, because the entity has five
 * string values and collect313311 takes only three. The first call sends the four plain strings.
 * The second sends the converted music type along with the like time and favorite flag, finishes
 * the put and returns the id, which is then copied back onto the entity.
 */
package key.connect.car.remote.core.domain.entity;

import app.media.MusicType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MediaEntityCursor extends Cursor<MediaEntity> {
    /**
     * Turns the MusicType into the string stored under id 6; each cursor creates its own.
     */
    public final MusicTypeConverter musicTypeConverter;

    public static final EntityCursorFactory idFactory = EntityMetadata.mediaIdFactory;
    public static final int idMediaPropertyId = 2;
    public static final int titlePropertyId = 3;
    public static final int artistPropertyId = 4;
    public static final int thumbnailPropertyId = 5;
    public static final int typePropertyId = 6;
    public static final int isFavoritePropertyId = 7;
    public static final int likeTimePropertyId = 8;

    public MediaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.mediaEntityInfo, boxStore);
        this.musicTypeConverter = new MusicTypeConverter();
    }

    @Override // io.objectbox.Cursor
    public long getId(MediaEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(MediaEntity entity) {
        int typeId;
        MediaEntity object = entity;
        String idMedia = object.getIdMedia();
        // Each null string gets id 0 and is left out.
        int idMediaId = idMedia != null ? idMediaPropertyId : 0;
        String title = object.getTitle();
        int titleId = title != null ? titlePropertyId : 0;
        String artist = object.getArtist();
        int artistId = artist != null ? artistPropertyId : 0;
        String thumbnail = object.getThumbnail();
        // first chunk of the put: string properties only
        Cursor.collect400000(this.cursor, 0L, 1, idMediaId, idMedia, titleId, title, artistId, artist, thumbnail != null ? thumbnailPropertyId : 0, thumbnail);
        MusicType type = object.getType();
        if (type != null) {
            typeId = typePropertyId;
        } else {
            typeId = 0;
        }
        long id = object.getId();
        // Flag 2 closes the put begun above; isFavorite is sent as 1 for true and 0 for false, and
        // likeTime is written on every put.
        long idCursor = Cursor.collect313311(this.cursor, id, 2, typeId, typeId != 0 ? this.musicTypeConverter.convertToDatabaseValue(type) : null, 0, null, 0, null, 0, null, likeTimePropertyId, object.getLikeTime(), isFavoritePropertyId, object.isFavorite() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        object.setId(idCursor);
        return idCursor;
    }
}
