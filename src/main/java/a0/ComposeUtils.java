/*
 * Each static method except T passes its arguments straight to the d_2 method of the same name, so
 * any change in behaviour belongs in d_2. X and set both reach d_2.X.
 */
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The same runtime functions as d_2 under a second shrunk class, except T, which here is
 * StateFlow.collectAsState().
 */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static void X(Composer composer, Object value, Function2 block) {
        // d_2.X stores value and applies block only while inserting or when value differs from the
        // remembered one.
        d_2.X(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 block) {
        // This is the same call as X, so the two names behave identically.
        d_2.X(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static MutableState Q(Object value, SnapshotMutationPolicy policy) {
        return d_2.Q(value, policy);
    }

    @SuppressWarnings("rawtypes")
    public static void g(Composer composer, Object key, Function2 block) {
        d_2.g(composer, key, block);
    }

    @SuppressWarnings("rawtypes")
    public static void e(Object key, Function1 effect, Composer composer) {
        d_2.e(key, effect, composer);
    }

    /** collectAsState() with the default context. */
    public static <T> State<T> T(StateFlow<? extends T> flow, Composer composer) {
        // Unlike d_2.y, which takes the caller's change flags, this fixes them at 0.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static int updateChangedFlags(int flags) {
        // This gives the same result as d_2.c0.
        return d_2.updateChangedFlags(flags);
    }
}
