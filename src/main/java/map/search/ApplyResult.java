/*
 * Coroutine body that sets the route field of the current GoogleMapState to the given MapEvent,
 * which may be null, and pushes the copy through ChatController.updateState.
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

public final class ApplyResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;
    public final MapEvent route;

    public ApplyResult(MapSearchViewModel viewModel, MapEvent route, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyResult(viewModel, route, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // body never suspends, so Unit is always returned.
        ApplyResult applyResult = (ApplyResult) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        applyResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(result);
        ChatController viewModel = this.viewModel;
        // Mask 1023 sets bits 0 to 9, so the first ten fields keep their current values and only
        // the eleventh, the route, takes the passed value; the nulls and falses are ignored.
        ChatController.updateState(viewModel, GoogleMapState.copy((GoogleMapState) viewModel.state.getValue(), null, null, null, false, false, null, null, false, null, null, route, 1023), null, 2);
        return Unit.INSTANCE;
    }
}
