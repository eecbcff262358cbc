// Stands in for ObjectBox's io.objectbox.Property (the native store is not served for Arm).
package io.objectbox;

/** One stored property of an entity: its position, model id, name and optional converter. */
public class Property<T> {
    public final int ordinal;
    public final int id;
    public final String name;
    public final String dbName;
    public final Class<?> converterClass;
    public final Class<?> customType;

    /** The id property. */
    public Property() {
        this(0, 1, "id", "id", null, null);
    }

    public Property(int ordinal, int id, String name) {
        this(ordinal, id, name, name, null, null);
    }

    /** A converted property; the ordinal is not given and stays -1. */
    public Property(int id, String name, String dbName, Class<?> converterClass, Class<?> customType) {
        this(-1, id, name, dbName, converterClass, customType);
    }

    private Property(int ordinal, int id, String name, String dbName, Class<?> converterClass, Class<?> customType) {
        this.ordinal = ordinal;
        this.id = id;
        this.name = name;
        this.dbName = dbName;
        this.converterClass = converterClass;
        this.customType = customType;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (id: " + id + ")";
    }
}
