/*
 * Continuation for the suspending emit of a MappingCollector: when resumed, it records the result,
 * marks its label and calls emit again with itself as the continuation, passing null as the value.
 */
package map.search;

import app.media.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
