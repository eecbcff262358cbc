/*
 * Creates the ObjectBox cursor for one entity type, chosen by the index given at construction.
 * EntityMetadata creates these factories in pairs and hands out the even-indexed ones as cursor
 * factories.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class EntityCursorFactory implements Rb.a_2 {
    /**
     * Fixed at construction; only the even values 0 to 10 have their own case.
     */
    public final int index;

    // even indices create the cursor of one entity type; any other index falls back to PelteLixAccount
    @Override
    public final Cursor a(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        switch (this.index) {
            case 0:
                return new ContactEntityCursor(transaction, cursorHandle, boxStore);
            case 2:
                return new FavoriteMediaEntityCursor(transaction, cursorHandle, boxStore);
            case 4:
                return new HistoryThreadEntityCursor(transaction, cursorHandle, boxStore);
            case 6:
                return new ImageEntityCursor(transaction, cursorHandle, boxStore);
            case 8:
                return new MaintenanceHistoryEntityCursor(transaction, cursorHandle, boxStore);
            case 10:
                return new MediaEntityCursor(transaction, cursorHandle, boxStore);
            default:
                // PelteLixAccount's cursor factory uses index 12, which reaches this branch.
                return new PelteLixAccountCursor(transaction, cursorHandle, boxStore);
        }
    }

    public EntityCursorFactory(int index) {
        this.index = index;
    }
}
