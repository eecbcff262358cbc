/*
 * Stores ServiceCostEntity rows in ObjectBox. put sends currency as a string and totalCost as a
 * double in one collect call, then copies the returned id onto the entity. Offsets 2 and 3 match
 * the totalCost and currency entries in EntityInfo.serviceCostProperties.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ServiceCostEntityCursor extends Cursor<ServiceCostEntity> {
    public static final CursorFactory factory = EntityInfo.serviceCostIdGetter;
    public static final int currencyOffset;
    public static final int totalCostOffset;

    public ServiceCostEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, EntityInfo.serviceCostEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(ServiceCostEntity serviceCostEntity) {
        factory.getClass();
        return serviceCostEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public final long put(ServiceCostEntity serviceCostEntity) {
        String currency = serviceCostEntity.getCurrency();
        // currency uses offset 3 when present and 0 when null, which marks it absent.
        int currencyProperty = currency != null ? currencyOffset : 0;
        Double totalCost = serviceCostEntity.getTotalCost();
        int totalCostProperty = totalCost != null ? totalCostOffset : 0;
        // A null totalCost sends property 0 with 0.0d, and doubleValue is never called, so a null
        // is never unboxed. For example, a cost of 42.5 is sent as (2, 42.5).
        long collect313311 = Cursor.collect313311(this.cursor, serviceCostEntity.getId(), 3, currencyProperty, currency, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, totalCostProperty, totalCostProperty != 0 ? totalCost.doubleValue() : 0.0d);
        serviceCostEntity.setId(collect313311);
        return collect313311;
    }

    static {
        CursorFactory cursorFactory = EntityInfo.serviceDetailCursorFactory;
        totalCostOffset = 2;
        CursorFactory cursorFactory2 = EntityInfo.serviceDetailCursorFactory;
        currencyOffset = 3;
    }
}
