// Stands in for ObjectBox's io.objectbox.query.QueryBuilder (the native store is not served for Arm).
package io.objectbox.query;

import io.objectbox.Box;

/** Builds a query over one box; with no conditions it matches every object. */
public class QueryBuilder<T> {
    private final Box<T> box;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box);
    }
}
