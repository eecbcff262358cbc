/*
 * Coroutine body that picks a default route step: if no step is selected yet, it selects the first
 * step of the current GoogleMapState. An existing selection is kept, so this body only fills in an
 * initial value. invoke builds a fresh copy through create and runs it at once with Unit.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import app.directions.model.StepResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import map.search.GoogleMapState;

public final class SelectedItemInit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selected step; null means nothing is selected yet.
     */
    public final MutableState<StepResponse> $selectedItem$delegate;
    public final MutableState<GoogleMapState> $state$delegate;

    public SelectedItemInit(MutableState<StepResponse> $selectedItem$delegate, MutableState<GoogleMapState> $state$delegate, Continuation $completion) {
        super(2, $completion);
        this.$selectedItem$delegate = $selectedItem$delegate;
        this.$state$delegate = $state$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new SelectedItemInit(this.$selectedItem$delegate, this.$state$delegate, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectedItemInit) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableState<StepResponse> $this$getValue$iv = this.$selectedItem$delegate;
        if ((StepResponse) $this$getValue$iv.getValue() == null) {
            // firstOrNull gives null for an empty step list, so the selection stays null until a
            // later run finds steps; with steps [A, B], A is selected.
            $this$getValue$iv.setValue((StepResponse) CollectionsKt.firstOrNull(this.$state$delegate.getValue().steps));
        }
        return Unit.INSTANCE;
    }
}
