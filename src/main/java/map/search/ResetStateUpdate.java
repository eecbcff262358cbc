/*
 * Coroutine body that resets four GoogleMapState fields, two to kd.w_2.c and two to null, and
 * pushes the copy through ChatController.updateState.
 */
package map.search;

import app.state.ChatController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support.S;

public final class ResetStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;

    public ResetStateUpdate(MapSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateUpdate(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body immediately,
        // returning Unit.
        ResetStateUpdate update = (ResetStateUpdate) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(result);
        ChatController viewModel = this.viewModel;
        GoogleMapState value = (GoogleMapState) viewModel.state.getValue();
        kd.w_2 emptyList;
        kd.w_2 empty = emptyList = kd.w_2.c;
        // Mask 1273 is binary 10011111001: bits 1, 2, 8 and 9 are clear, so the second and ninth
        // fields get kd.w_2.c and the third and tenth become null; the rest keep their values.
        ChatController.updateState(viewModel, GoogleMapState.copy(value, null, emptyList, null, false, false, null, null, false, empty, null, null, 1273), null, 2);
        return Unit.INSTANCE;
    }
}
