/*
 * Describes four ObjectBox entities to the store, one EntityInfo per entity selected by an index
 * from 0 to 3. Each instance returns its entity's class, name, property list and cursor factory
 * from the static tables below. Entity index n pairs with the cursor factory built with 2n: index
 * 2 returns serviceDetailCursorFactory, whose index 4 creates a ServiceDetailEntityCursor. The
 * cursor classes read their EntityInfo and id-getter instances from these fields.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.Property;

public final class EntityInfo implements io.objectbox.EntityInfo {
    public static final CursorFactory maintenanceCursorFactory = new CursorFactory(0);
    public static final CursorFactory maintenanceIdGetter = new CursorFactory(1);
    public static final EntityInfo maintenanceEntityInfo = new EntityInfo(0);
    /**
     * Each list starts with a Property built with no arguments, followed by the named properties.
     * The second number of each named entry matches the offset constant in that entity's cursor,
     * for example odometerDistance 3 and odometerOffset 3. Only serviceCost carries a converter
     * and target class, which fits the string the maintenance cursor writes through
     * ServiceCostConverter.
     */
    public static final Property[] maintenanceProperties = {new Property(), new Property(1, 2, "serviceId"), new Property(2, 3, "odometerDistance"),
            new Property(3, 4, "serviceDate"),
            new Property(5, "serviceCost", "serviceCost", ServiceCostConverter.class, ServiceCostEntity.class)};
    public static final CursorFactory serviceCostCursorFactory = new CursorFactory(2);
    public static final CursorFactory serviceCostIdGetter = new CursorFactory(3);
    public static final EntityInfo serviceCostEntityInfo = new EntityInfo(1);
    public static final Property[] serviceCostProperties = {new Property(), new Property(1, 2, "totalCost"), new Property(2, 3, "currency")};
    public static final CursorFactory serviceDetailCursorFactory = new CursorFactory(4);
    public static final CursorFactory serviceDetailIdGetter = new CursorFactory(5);
    public static final EntityInfo serviceDetailEntityInfo = new EntityInfo(2);
    public static final Property[] serviceDetailProperties = {new Property(), new Property(1, 2, "type"), new Property(2, 3, "value")};
    public static final CursorFactory serviceTaskCursorFactory = new CursorFactory(6);
    public static final CursorFactory serviceTaskIdGetter = new CursorFactory(7);
    public static final EntityInfo serviceTaskEntityInfo = new EntityInfo(3);
    public static final Property[] serviceTaskProperties = {new Property(), new Property(1, 2, "taskId"), new Property(2, 3, "taskDescription")};
    /**
     * Selects the described entity: 0 is maintenance, 1 service cost, 2 service detail, and any
     * other value service task. Every getter below switches on it the same way.
     */
    public final int __ENTITY_INDEX;

    public EntityInfo(int index) {
        this.__ENTITY_INDEX = index;
    }

    @Override // key.connect.car.remote.core.data.response.EntityInfo
    public final Class getEntityClass() {
        switch (this.__ENTITY_INDEX) {
            case 0:
                return MaintenanceEntity.class;
            case 1:
                return ServiceCostEntity.class;
            case 2:
                return ServiceDetailEntity.class;
            // Index 3 and any value outside 0 to 2 fall through to ServiceTaskEntity.
            default:
                return ServiceTaskEntity.class;
        }
    }

    @Override // key.connect.car.remote.core.data.response.EntityInfo
    public final key.connect.car.remote.core.data.response.CursorFactory getCursorFactory() {
        // Hands out only the even-indexed factories; the odd id-getter instances are never
        // returned here.
        switch (this.__ENTITY_INDEX) {
            case 0:
                return maintenanceCursorFactory;
            case 1:
                return serviceCostCursorFactory;
            case 2:
                return serviceDetailCursorFactory;
            default:
                return serviceTaskCursorFactory;
        }
    }

    @Override // key.connect.car.remote.core.data.response.EntityInfo
    public final String getEntityName() {
        switch (this.__ENTITY_INDEX) {
            case 0:
                return "MaintenanceEntity";
            case 1:
                return "ServiceCostEntity";
            case 2:
                return "ServiceDetailEntity";
            default:
                return "ServiceTaskEntity";
        }
    }

    @Override // key.connect.car.remote.core.data.response.EntityInfo
    public final Property[] getAllProperties() {
        switch (this.__ENTITY_INDEX) {
            case 0:
                return maintenanceProperties;
            case 1:
                return serviceCostProperties;
            case 2:
                return serviceDetailProperties;
            default:
                return serviceTaskProperties;
        }
    }
}
