/*
 * Lazily computes a single value from a wrapped Provider and returns that same object on every
 * later get, from any thread. wrap installs the wrapper, and the volatile fields let readers see
 * the cached value without locking once it is set.
 */
package app.scoped;

import Vb.Provider;

public final class DoubleCheck implements Provider {
    /**
     * Sentinel marking that no value has been cached yet, so a cached null counts as a real value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object cached;

    public static Provider wrap(Provider delegate) {
        if (delegate == null) {
            throw null;
        } else if (delegate instanceof DoubleCheck) {
            return delegate;
        } else {
            DoubleCheck d = new DoubleCheck();
            d.cached = UNINITIALIZED;
            d.delegate = delegate;
            return d;
        }
    }

    // Double-checked locking: the delegate is asked once, then released.
    @Override
    public final Object get() {
        Object s = this.cached;
        if (s == UNINITIALIZED) {
            synchronized (this) {
                s = this.cached;
                if (s == UNINITIALIZED) {
                    s = delegate.get();
                    // Re-reads the cache after the delegate returns: if the delegate re-entered
                    // get and stored a different object, the two results conflict.
                    Object prev = this.cached;
                    if (prev != UNINITIALIZED && prev != s) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "+prev+" & "+s+". This is likely due to a circular dependency.");
                    }
                    this.cached = s;
                    // Dropping the delegate after the first success means get never calls it
                    // again.
                    delegate = null;
                }
            }
        }
        return s;
    }
}
