/*
 * Coroutine body that resets two fields of the current GoogleMapState to null and pushes the copy
 * through ChatController.updateState.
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

public final class ClearLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;

    public ClearLoadingState(MapSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingState(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance bound to the given continuation and runs its body
        // synchronously, returning Unit.
        ClearLoadingState clearLoadingState = (ClearLoadingState) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearLoadingState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(result);
        ChatController viewModel = this.viewModel;
        // Mask 1471 is binary 10110111111: bits 6 and 9 are clear, so the seventh and tenth fields
        // become null while every other field keeps its current value.
        ChatController.updateState(viewModel, GoogleMapState.copy((GoogleMapState) viewModel.state.getValue(), null, null, null, false, false, null, null, false, null, null, null, 1471), null, 2);
        return Unit.INSTANCE;
    }
}
