package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime functions under the shrunk names composer-form code calls, each forwarding to
 * the runtime's own: Updater.set (X), mutableStateOf (Q), mutableIntStateOf (P),
 * mutableFloatStateOf (O), derivedStateOf (H, G), LaunchedEffect (g), DisposableEffect (e),
 * rememberUpdatedState (T), collectAsState (y), the composition's coroutine scope (C) and
 * updateChangedFlags (updateChangedFlags, c0).
 */
public class d_2 {

    d_2() {
    }

    /** Updater.set: applies block to the current node when value is new or the node is inserted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void X(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState Q(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static <T> State<T> T(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableIntState P(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableFloatState O(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static <T> State<T> H(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> G(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** A coroutine scope bound to the composition, for rememberCoroutineScope (see y.c_2.e). */
    public static CoroutineScope C(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static <T> State<T> y(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }
}
