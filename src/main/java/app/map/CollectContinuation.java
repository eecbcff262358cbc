/*
 * When this continuation is resumed, it saves the result and calls MapEventCollector.emit again,
 * passing itself as the continuation.
 */
package app.map;

public final class CollectContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final MapEventCollector collector;

    public CollectContinuation(MapEventCollector collector, nd.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
