// Stands in for ObjectBox's io.objectbox.internal.CursorFactory (the native store is not served for Arm).
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Creates the generated cursor of one entity type. */
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
