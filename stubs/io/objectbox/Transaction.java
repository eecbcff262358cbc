// Stands in for ObjectBox's io.objectbox.Transaction (the native store is not served for Arm).
package io.objectbox;

/** A transaction of the in-memory store; it only names the store it belongs to. */
public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
