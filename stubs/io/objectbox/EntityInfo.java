// Stands in for ObjectBox's io.objectbox.EntityInfo (the native store is not served for Arm).
package io.objectbox;

import io.objectbox.internal.CursorFactory;

/** Describes one entity type: its class, name, properties and cursor factory. */
public interface EntityInfo<T> {
    Class<T> getEntityClass();

    String getEntityName();

    CursorFactory<T> getCursorFactory();

    Property<T>[] getAllProperties();
}
