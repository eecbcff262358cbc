// Stands in for ObjectBox's io.objectbox.Cursor (the native store is not served for Arm).
package io.objectbox;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated cursors. A put sends the entity's values through the static collect
 * calls; here the box keeps the entity object itself, so the collect calls only hand out the id:
 * the call carrying the "complete" flag returns the entity's id, a new one when it is 0.
 */
public abstract class Cursor<T> {
    /** Flag of the first collect call of a put. */
    protected static final int PUT_FLAG_FIRST = 1;
    /** Flag of the last collect call of a put; this call returns the id. */
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** The boxes by cursor handle, for the static collect calls. */
    private static final Map<Long, Box<?>> boxesByHandle = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    static void register(long handle, Box<?> box) {
        boxesByHandle.put(handle, box);
    }

    private static long collect(long cursor, long id, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return id;
        }
        Box<?> box = boxesByHandle.get(cursor);
        if (box == null) {
            throw new IllegalStateException("Cursor " + cursor + " belongs to no open box");
        }
        return box.assignId(id);
    }

    public static long collect313311(long cursor, long keyOrId, int flags,
                                     int idStr1, String valueStr1, int idStr2, String valueStr2,
                                     int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                     int idLong1, long valueLong1, int idLong2, long valueLong2,
                                     int idLong3, long valueLong3,
                                     int idInt1, int valueInt1, int idInt2, int valueInt2,
                                     int idInt3, int valueInt3,
                                     int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyOrId, flags);
    }

    public static long collect400000(long cursor, long keyOrId, int flags,
                                     int idStr1, String valueStr1, int idStr2, String valueStr2,
                                     int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyOrId, flags);
    }

    /**
     * Applies a to-many list to the store after its owner was put. The lists the entities hold are
     * plain lists kept with the owner object, so there is nothing more to write.
     */
    public static void a(List<?> toMany) {
    }
}
