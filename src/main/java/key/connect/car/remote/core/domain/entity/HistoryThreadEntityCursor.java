/*
 * Writes HistoryThreadEntity objects into ObjectBox. put stores the thread's UUID string, its
 * message list converted to a string and its last-update time in one native call, then gives the
 * entity the returned id.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class HistoryThreadEntityCursor extends Cursor<HistoryThreadEntity> {
    /**
     * Created with the cursor and used only by put, to turn the message list into a string.
     */
    public final MessageModelConverter messageConverter;

    public static final EntityCursorFactory idFactory = EntityMetadata.historyThreadIdFactory;
    public static final int idUuidPropertyId = 2;
    public static final int messagesPropertyId = 4;
    public static final int lastUpdatePropertyId = 3;

    public HistoryThreadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.historyThreadEntityInfo, boxStore);
        this.messageConverter = new MessageModelConverter();
    }

    @Override // io.objectbox.Cursor
    public long getId(HistoryThreadEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(HistoryThreadEntity entity) {
        int messagesId;
        int lastUpdateId;
        String messagesValue;
        HistoryThreadEntity object = entity;
        String idUUID = object.getIdUUID();
        int idUuidPropertyId2 = idUUID != null ? idUuidPropertyId : 0;
        List<MessageModel> messages = object.getMessages();
        if (messages != null) {
            messagesId = messagesPropertyId;
        } else {
            messagesId = 0;
        }
        Long lastUpdate = object.getLastUpdate();
        // lastUpdate is a nullable Long, so a missing time gets id 0 instead of a value.
        if (lastUpdate != null) {
            lastUpdateId = lastUpdatePropertyId;
        } else {
            lastUpdateId = 0;
        }
        long id = object.getId();
        // The converter runs only for a non-null list; a null list is passed as null with id 0.
        if (messagesId != 0) {
            messagesValue = this.messageConverter.convertToDatabaseValue(messages);
        } else {
            messagesValue = null;
        }
        // The long is unboxed only when its id is non-zero, so a null lastUpdate sends 0L instead
        // of throwing; for example, a lastUpdate of 1000 is sent as id 3 with value 1000, while
        // null is sent as id 0 with 0L.
        long idCollect313311 = Cursor.collect313311(this.cursor, id, 3, idUuidPropertyId2, idUUID, messagesId, messagesValue, 0, null, 0, null, lastUpdateId, lastUpdateId != 0 ? lastUpdate.longValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        object.setId(idCollect313311);
        return idCollect313311;
    }
}
