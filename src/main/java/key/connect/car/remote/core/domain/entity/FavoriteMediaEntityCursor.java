/*
 * Writes FavoriteMediaEntity objects into ObjectBox. put turns the media list into a single
 * converted string property and stores it with one native call, then copies the id ObjectBox
 * returns back onto the entity.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class FavoriteMediaEntityCursor extends Cursor<FavoriteMediaEntity> {
    /**
     * One converter per cursor, created with it and used only inside put.
     */
    public final MediaEntityConverter mediaEntityConverter;

    public static final EntityCursorFactory idFactory = EntityMetadata.favoriteMediaIdFactory;
    public static final int mediaEntitiesPropertyId = 2;

    public FavoriteMediaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.favoriteMediaEntityInfo, boxStore);
        this.mediaEntityConverter = new MediaEntityConverter();
    }

    @Override // io.objectbox.Cursor
    public long getId(FavoriteMediaEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(FavoriteMediaEntity entity) {
        int mediaEntitiesId;
        FavoriteMediaEntity object = entity;
        List<MediaEntity> mediaEntities = object.getMediaEntities();
        // A null list gets id 0, which also keeps the converter from being called below.
        if (mediaEntities != null) {
            mediaEntitiesId = mediaEntitiesPropertyId;
        } else {
            mediaEntitiesId = 0;
        }
        long id = object.getId();
        // Only the first string slot is used; every other slot of collect313311 is passed with id
        // 0.
        long idCursor = Cursor.collect313311(this.cursor, id, 3, mediaEntitiesId, mediaEntitiesId != 0 ? this.mediaEntityConverter.convertToDatabaseValue(mediaEntities) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        object.setId(idCursor);
        return idCursor;
    }
}
