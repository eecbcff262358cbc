// Stands in for ObjectBox's io.objectbox.BoxStore (the native store is not served for Arm).
package io.objectbox;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** The store: one in-memory box per registered entity type, alive until closed. */
public class BoxStore {
    private static final AtomicLong nextHandle = new AtomicLong();

    private final Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();

    /** True once the store is closed (read directly by callers). */
    public volatile boolean o;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfos) {
            addBox(info);
        }
    }

    private <T> void addBox(EntityInfo<T> info) {
        boxes.put(info.getEntityClass(), new Box<>(this, info, nextHandle.incrementAndGet()));
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    public boolean isClosed() {
        return o;
    }

    public void close() {
        o = true;
    }

    void checkOpen() {
        if (o) {
            throw new IllegalStateException("Store is closed");
        }
    }
}
