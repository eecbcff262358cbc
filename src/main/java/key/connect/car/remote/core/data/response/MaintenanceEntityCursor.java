/*
 * Writes MaintenanceEntity objects into ObjectBox with one native collect call per put, converting
 * the nested service cost through this cursor's own ServiceCostConverter. Offsets from the static
 * block line up with EntityInfo.maintenanceProperties. After a put, the entity holds the returned
 * id and a reference to the store.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MaintenanceEntityCursor extends Cursor<MaintenanceEntity> {
    public static final CursorFactory factory = EntityInfo.maintenanceIdGetter;
    public static final int odometerOffset;
    public static final int serviceCostOffset;
    public static final int serviceDateOffset;
    public static final int serviceIdOffset;
    public final ServiceCostConverter serviceCostConverter;

    public MaintenanceEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, EntityInfo.maintenanceEntityInfo, boxStore);
        // Each cursor gets its own converter; put uses it only when the entity has a service cost.
        this.serviceCostConverter = new ServiceCostConverter();
    }

    @Override // io.objectbox.Cursor
    public final long getId(MaintenanceEntity maintenanceEntity) {
        factory.getClass();
        return maintenanceEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public final long put(MaintenanceEntity maintenanceEntity) {
        String serviceId = maintenanceEntity.getServiceId();
        // A null string gets property 0, so a missing serviceId is passed as (0, null) and nothing
        // is written for it.
        int serviceIdProperty = serviceId != null ? serviceIdOffset : 0;
        String serviceDate = maintenanceEntity.getServiceDate();
        int serviceDateProperty = serviceDate != null ? serviceDateOffset : 0;
        ServiceCostEntity serviceCost = maintenanceEntity.getServiceCost();
        int serviceCostProperty = serviceCost != null ? serviceCostOffset : 0;
        long id = maintenanceEntity.getId();
        // The converter runs only when serviceCostProperty is non-zero, so a null cost never
        // reaches convertToDatabaseValue.
        String serviceCostValue = serviceCostProperty != 0 ? this.serviceCostConverter.convertToDatabaseValue(serviceCost) : null;
        double odometerDistance = maintenanceEntity.getOdometerDistance();
        // The odometer is a primitive double, so it is always sent with offset 3; a value of 0.0
        // is written, not skipped.
        int odometerProperty = odometerOffset;
        // Writes all properties in one native call; a property id of 0 marks the value as absent
        long collect = Cursor.collect313311(this.cursor, id, 3, serviceIdProperty, serviceId, serviceDateProperty, serviceDate, serviceCostProperty, serviceCostValue, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, odometerProperty, odometerDistance);
        // Copies the id returned by collect back onto the entity.
        maintenanceEntity.setId(collect);
        maintenanceEntity.__boxStore = this.boxStoreForEntities;
        // Both related lists are passed to Cursor.a only after the id and store have been set on
        // the entity.
        Cursor.a(maintenanceEntity.getServiceTasks());
        Cursor.a(maintenanceEntity.getServiceDetails());
        return collect;
    }

    static {
        CursorFactory cursorFactory = EntityInfo.serviceDetailCursorFactory;
        serviceIdOffset = 2;
        CursorFactory cursorFactory2 = EntityInfo.serviceDetailCursorFactory;
        odometerOffset = 3;
        CursorFactory cursorFactory3 = EntityInfo.serviceDetailCursorFactory;
        serviceDateOffset = 4;
        CursorFactory cursorFactory4 = EntityInfo.serviceDetailCursorFactory;
        serviceCostOffset = 5;
    }
}
