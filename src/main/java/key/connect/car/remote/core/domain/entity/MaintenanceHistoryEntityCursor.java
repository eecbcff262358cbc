/*
 * Writes MaintenanceHistoryEntity objects into ObjectBox. put stores the car id string in one
 * native call and copies the returned id onto the entity. It then attaches the store and passes on
 * the entity's maintenance history.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MaintenanceHistoryEntityCursor extends Cursor<MaintenanceHistoryEntity> {
    public static final EntityCursorFactory idFactory = EntityMetadata.maintenanceHistoryIdFactory;
    public static final int carIdPropertyId = 2;

    @Override // io.objectbox.Cursor
    public long getId(MaintenanceHistoryEntity entity) {
        idFactory.getClass();
        return entity.getId();
    }

    public MaintenanceHistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.maintenanceHistoryEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public long put(MaintenanceHistoryEntity entity) {
        MaintenanceHistoryEntity object = entity;
        String carId = object.getCarId();
        // A null carId gets id 0 and is not written.
        int carIdId = carId != null ? carIdPropertyId : 0;
        long id = object.getId();
        // carId is the only property written, and flag 3 completes the put in this one call.
        long idCursor = Cursor.collect313311(this.cursor, id, 3, carIdId, carId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // The entity already has its stored id before its store and maintenance history are
        // handled below.
        object.setId(idCursor);
        // attach the store so the to-many relation can be written
        object.__boxStore = this.boxStoreForEntities;
        Cursor.a(object.getMaintenanceHistory());
        return idCursor;
    }
}
