// Stands in for ObjectBox's EntityInfo under its shrunk name Pb.c_2 (the native store is not served for Arm).
package Pb;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;

/** io.objectbox.EntityInfo under its shrunk member names: y class, D name, B cursor factory, x properties. */
public interface c_2<T> extends EntityInfo<T> {
    Class<T> y();

    String D();

    Rb.a_2<T> B();

    j_2<T>[] x();

    @Override
    default Class<T> getEntityClass() {
        return y();
    }

    @Override
    default String getEntityName() {
        return D();
    }

    @Override
    default CursorFactory<T> getCursorFactory() {
        return B();
    }

    @Override
    default io.objectbox.Property<T>[] getAllProperties() {
        return x();
    }
}
