// Stands in for ObjectBox's io.objectbox.query.Query (the native store is not served for Arm).
package io.objectbox.query;

import io.objectbox.Box;

import java.util.List;

/** A query matching every object of its box, in id order. */
public class Query<T> {
    private final Box<T> box;

    Query(Box<T> box) {
        this.box = box;
    }

    public List<T> find() {
        return box.getAll();
    }

    /** Runs the given read (ObjectBox's callInReadTx, under its shrunk name). */
    public <R> R a(java.util.concurrent.Callable<R> callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public T findFirst() {
        List<T> all = box.getAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
