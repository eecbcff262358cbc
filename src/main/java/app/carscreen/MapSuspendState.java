/*
 * Continuation that carries the saved progress of NavigationCamera.animateAlongSteps between
 * suspensions.
 */
package app.carscreen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class MapSuspendState extends ContinuationImpl {
    public Object result;
    public final NavigationCamera this$0;
    public Function0 L$0;
    public int label;

    public MapSuspendState(NavigationCamera navigationCamera, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = navigationCamera;
    }

    // Stores the resume result, flags the continuation as resumed and re-enters animateAlongSteps.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, while the lower bits of label keep the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateAlongSteps(null, null, 0.0f, 0, null, null, this);
    }
}
