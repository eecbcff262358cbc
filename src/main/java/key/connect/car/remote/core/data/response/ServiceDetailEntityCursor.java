/*
 * Stores ServiceDetailEntity rows in ObjectBox. put sends the type and value strings in one
 * collect call and writes the returned id back onto the entity. Offsets 2 and 3 match the type and
 * value entries in EntityInfo.serviceDetailProperties.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ServiceDetailEntityCursor extends Cursor<ServiceDetailEntity> {
    public static final CursorFactory factory = EntityInfo.serviceDetailIdGetter;
    public static final int typeOffset;
    public static final int valueOffset;

    public ServiceDetailEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, EntityInfo.serviceDetailEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(ServiceDetailEntity serviceDetailEntity) {
        factory.getClass();
        return serviceDetailEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public final long put(ServiceDetailEntity serviceDetailEntity) {
        String type = serviceDetailEntity.getType();
        // Each string gets its offset only when non-null; otherwise it gets 0, which marks the
        // value absent.
        int typeProperty = type != null ? typeOffset : 0;
        String value = serviceDetailEntity.getValue();
        int valueProperty = value != null ? valueOffset : 0;
        // Only the first two string slots carry data; every other slot, including the float and
        // double pair, is passed as 0. For example, a null type with value v is sent as (0, null,
        // 3, v).
        long collect313311 = Cursor.collect313311(this.cursor, serviceDetailEntity.getId(), 3, typeProperty, type, valueProperty, value, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        serviceDetailEntity.setId(collect313311);
        return collect313311;
    }

    static {
        CursorFactory cursorFactory = EntityInfo.serviceDetailCursorFactory;
        typeOffset = 2;
        CursorFactory cursorFactory2 = EntityInfo.serviceDetailCursorFactory;
        valueOffset = 3;
    }
}
