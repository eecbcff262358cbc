// Stands in for ObjectBox's CursorFactory under its shrunk name Rb.a_2 (the native store is not served for Arm).
package Rb;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** io.objectbox.internal.CursorFactory under its shrunk member name a (createCursor). */
public interface a_2<T> extends CursorFactory<T> {
    Cursor<T> a(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);

    @Override
    default Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return a(tx, cursorHandle, boxStoreForEntities);
    }
}
