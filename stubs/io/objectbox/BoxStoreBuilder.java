// Stands in for ObjectBox's io.objectbox.BoxStoreBuilder (the native store is not served for Arm).
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Collects the model and the entity infos, then opens the store. */
public class BoxStoreBuilder {
    private final byte[] model;
    final List<EntityInfo<?>> entityInfos = new ArrayList<>();
    private Object context;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
        return this;
    }

    /** The Android context the store would keep its files under; the in-memory store keeps none. */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        return this;
    }

    /** Opens the store; every registered entity must be declared in the model. */
    public BoxStore build() {
        List<String> names = new ArrayList<>();
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("entity ")) {
                names.add(line.split(" ")[1]);
            }
        }
        for (EntityInfo<?> info : entityInfos) {
            if (!names.contains(info.getEntityName())) {
                throw new IllegalStateException("Entity " + info.getEntityName() + " is not in the model");
            }
        }
        return new BoxStore(this);
    }
}
