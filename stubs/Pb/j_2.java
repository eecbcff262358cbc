// Stands in for ObjectBox's Property under its shrunk name Pb.j_2 (the native store is not served for Arm).
package Pb;

import io.objectbox.Property;

/** io.objectbox.Property under its shrunk name. */
public class j_2<T> extends Property<T> {
    public j_2() {
        super();
    }

    public j_2(int ordinal, int id, String name) {
        super(ordinal, id, name);
    }

    public j_2(int id, String name, String dbName, Class<?> converterClass, Class<?> customType) {
        super(id, name, dbName, converterClass, customType);
    }
}
