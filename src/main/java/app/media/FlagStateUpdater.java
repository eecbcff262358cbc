/*
 * Writes a captured boolean into the RadioState of a PlayerViewModel. invoke builds a fresh
 * instance through create and runs invokeSuspend, which finishes without suspending.
 */
package app.media;

public final class FlagStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Flag to store; fixed at construction and carried over by create, so each run writes the same
     * value.
     */
    public final boolean $flag;
    public final PlayerViewModel this$0;

    public FlagStateUpdater(PlayerViewModel playerViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$flag = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlagStateUpdater(this.this$0, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // Unlike the other radio updaters in this package, the new state goes through setState
        // directly rather than through ChatController.updateState.
        chatController.setState(RadioState.copy((RadioState) chatController.getState().getValue(), null, false, this.$flag, null, null, null, null, 0L, null, 0.0f, null, false, 4091));
        return kotlin.Unit.INSTANCE;
    }
}
