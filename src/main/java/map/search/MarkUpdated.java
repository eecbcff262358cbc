/*
 * Coroutine body that sets the eighth GoogleMapState field to true and pushes the copy through
 * ChatController.updateState.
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

public final class MarkUpdated extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;

    public MarkUpdated(MapSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkUpdated(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance bound to the given continuation and runs it at once; the body
        // does not suspend, so Unit is returned.
        MarkUpdated markUpdated = (MarkUpdated) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        markUpdated.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(result);
        ChatController viewModel = this.viewModel;
        // Mask 1919 is binary 11101111111: only bit 7 is clear, so the true in that slot is
        // applied and every other passed value is ignored.
        ChatController.updateState(viewModel, GoogleMapState.copy((GoogleMapState) viewModel.state.getValue(), null, null, null, false, false, null, null, true, null, null, null, 1919), null, 2);
        return Unit.INSTANCE;
    }
}
