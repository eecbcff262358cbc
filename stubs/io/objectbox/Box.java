// Stands in for ObjectBox's io.objectbox.Box (the native store is not served for Arm).
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** The objects of one entity type, kept in memory by id in id order. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final long handle;
    private final TreeMap<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo, long handle) {
        this.store = store;
        this.entityInfo = entityInfo;
        this.handle = handle;
        Cursor.register(handle, this);
    }

    /** Called by the cursor's collect call: keeps a given id, or hands out the next one for 0. */
    synchronized long assignId(long id) {
        if (id == 0) {
            return ++lastId;
        }
        if (id > lastId) {
            lastId = id;
        }
        return id;
    }

    private Cursor<T> cursor() {
        store.checkOpen();
        return entityInfo.getCursorFactory().createCursor(new Transaction(store), handle, store);
    }

    /** Stores the entity; a new one (id 0) gets its id set by its cursor. Returns the id. */
    public synchronized long put(T entity) {
        long id = cursor().put(entity);
        objects.put(id, entity);
        return id;
    }

    public synchronized boolean remove(long id) {
        store.checkOpen();
        return objects.remove(id) != null;
    }

    public synchronized List<T> getAll() {
        store.checkOpen();
        return new ArrayList<>(objects.values());
    }

    public QueryBuilder<T> query() {
        store.checkOpen();
        return new QueryBuilder<>(this);
    }
}
