/*
 * Writes ImageEntity objects into ObjectBox, storing the avatar bytes and last-update time in one
 * native call and copying the returned id back onto the entity.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ImageEntityCursor extends Cursor<ImageEntity> {
    public static final EntityCursorFactory idFactory = EntityMetadata.imageIdFactory;
    public static final int avatarBytesPropertyId = 2;
    public static final int lastUpdatePropertyId = 3;

    @Override // io.objectbox.Cursor
    public long getId(ImageEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    public ImageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.imageEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long put(ImageEntity entity) {
        int avatarBytesPropertyId2;
        byte[] avatarBytes = entity.getAvatarBytes();
        // Null bytes get id 0, so the byte-array slot is skipped.
        if (avatarBytes != null) {
            avatarBytesPropertyId2 = avatarBytesPropertyId;
        } else {
            avatarBytesPropertyId2 = 0;
        }
        long id = entity.getId();
        // Unlike the byte array, lastUpdate is sent with id 3 on every put, with no null check;
        // all three string slots are left empty.
        long idCursor = Cursor.collect313311(this.cursor, id, 3, 0, null, 0, null, 0, null, avatarBytesPropertyId2, avatarBytes, lastUpdatePropertyId, entity.getLastUpdate(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        entity.setId(idCursor);
        return idCursor;
    }
}
