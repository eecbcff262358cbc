/*
 * Coroutine body that writes kd.w_2.c into the sixth GoogleMapState field and, when a route is
 * given, also stores that route, then pushes the copy through ChatController.updateState.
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

public final class ApplyRouteResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapEvent route;
    public final MapSearchViewModel viewModel;

    public ApplyRouteResult(MapSearchViewModel viewModel, MapEvent mapEvent, Continuation continuation) {
        super(2, continuation);
        this.route = mapEvent;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapEvent mapEvent = this.route;
        return new ApplyRouteResult(viewModel, mapEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; nothing
        // suspends, so Unit is returned.
        ApplyRouteResult applyRouteResult = (ApplyRouteResult) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyRouteResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(obj);
        kd.w_2 emptyList = kd.w_2.c;
        MapEvent mapEvent = route;
        ChatController viewModel = this.viewModel;
        // Mask 2015 is binary 11111011111: bit 5 is clear and bit 10 set, so a null route keeps
        // the current route instead of clearing it.
        if (mapEvent == null) {
            ChatController.updateState(viewModel, GoogleMapState.copy((GoogleMapState) viewModel.state.getValue(), null, null, null, false, false, emptyList, null, false, null, null, null, 2015), null, 2);
        } else {
            // Mask 991 is binary 01111011111: bits 5 and 10 are clear, so both kd.w_2.c and the
            // route replace their current values.
            ChatController.updateState(viewModel, GoogleMapState.copy((GoogleMapState) viewModel.state.getValue(), null, null, null, false, false, emptyList, null, false, null, null, route, 991), null, 2);
        }
        return Unit.INSTANCE;
    }
}
