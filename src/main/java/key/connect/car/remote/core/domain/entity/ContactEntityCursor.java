/*
 * Writes ContactEntity objects into ObjectBox. put gathers the four string fields, drops the null
 * ones and stores the rest with one native call, then copies the returned id back onto the entity.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ContactEntityCursor extends Cursor<ContactEntity> {
    public static final EntityCursorFactory idFactory = EntityMetadata.contactIdFactory;
    /**
     * These ids must equal the numbers beside each name in EntityMetadata.contactEntityProperties.
     */
    public static final int idContactPropertyId = 2;
    public static final int avatarPropertyId = 3;
    public static final int phoneNumberPropertyId = 4;
    public static final int namePropertyId = 5;

    @Override // io.objectbox.Cursor
    public long getId(ContactEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    public ContactEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.contactEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long put(ContactEntity entity) {
        String idContact = entity.getIdContact();
        // A zero id leaves that slot out, so a null idContact is not written at all.
        int idContactPropertyId2 = idContact != null ? idContactPropertyId : 0;
        String avatar = entity.getAvatar();
        int avatarPropertyId2 = avatar != null ? avatarPropertyId : 0;
        String phoneNumber = entity.getPhoneNumber();
        int phoneNumberPropertyId2 = phoneNumber != null ? phoneNumberPropertyId : 0;
        String name = entity.getName();
        int namePropertyId2 = name != null ? namePropertyId : 0;
        long id = entity.getId();
        // All four strings fit the four string slots of collect400000, and flag 3 makes this
        // single call both start and finish the put.
        long idCursor = Cursor.collect400000(cursor, id, 3, idContactPropertyId2, idContact, avatarPropertyId2, avatar, phoneNumberPropertyId2, phoneNumber, namePropertyId2, name);
        entity.setId(idCursor);
        return idCursor;
    }
}
