/*
 * Coroutine body that records in the MapViewModel state whether the given lifecycle event is
 * ON_RESUME, pushing a copy of MapState through ChatController.updateState.
 */
package map.search;

import androidx.lifecycle.Lifecycle;

import app.state.ChatController;
import app.state.LifecycleState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support.S;

public final class ResumeRefreshJob extends SuspendLambda implements Function2 {
    public final MapViewModel viewModel;
    /**
     * Only its event is read: ON_RESUME sets the flag true, and any other event, such as ON_PAUSE,
     * sets it false.
     */
    public final LifecycleState lifecycleState;

    public ResumeRefreshJob(MapViewModel viewModel, LifecycleState lifecycleState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeRefreshJob(viewModel, lifecycleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the arguments to a scope and a continuation, builds a fresh job bound to that
        // continuation and runs it at once; the body never suspends, so Unit is returned.
        ResumeRefreshJob job = (ResumeRefreshJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(result);
        // Reads the current MapState at this point, so the copy is based on whatever state is live
        // when the job runs.
        ChatController viewModel = this.viewModel;
        // Mask 6 is binary 110, so the two later fields keep their current values. The null and
        // false passed here are ignored and only the first flag changes.
        ChatController.updateState(viewModel, MapState.copy((MapState) viewModel.state.getValue(), Lifecycle.Event.ON_RESUME == lifecycleState.event, null, false, 6), null, 2);
        return Unit.INSTANCE;
    }
}
