/*
 * Builds ObjectBox cursors for the four stored entity kinds, picking the cursor class from the
 * index fixed at construction. EntityInfo creates and hands out these instances, and each cursor
 * class keeps one of them in its static factory field.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

// Even indices create cursors; the odd instances are held by the cursors as id getters
public final class CursorFactory implements io.objectbox.internal.CursorFactory {
    public final int __ENTITY_INDEX;

    public CursorFactory(int index) {
        this.__ENTITY_INDEX = index;
    }

    @Override // key.connect.car.remote.core.data.response.CursorFactory
    public Cursor createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        switch (this.__ENTITY_INDEX) {
            case 0:
                return new MaintenanceEntityCursor(transaction, cursorHandle, boxStore);
            case 2:
                return new ServiceCostEntityCursor(transaction, cursorHandle, boxStore);
            case 4:
                return new ServiceDetailEntityCursor(transaction, cursorHandle, boxStore);
            // Every index other than 0, 2 and 4 lands here. That includes 6 and also the odd
            // id-getter indices, so any of them would yield a ServiceTaskEntityCursor.
            default:
                return new ServiceTaskEntityCursor(transaction, cursorHandle, boxStore);
        }
    }
}
