/*
 * There is one shared policy instance, and a write that equals() the current value counts as no
 * change.
 */
package a0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot mutation policies: h is structuralEqualityPolicy(). */
public final class P_2 {
    public static final SnapshotMutationPolicy<Object> h = SnapshotStateKt.structuralEqualityPolicy();

    private P_2() {
    }
}
