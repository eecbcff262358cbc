/*
 * Writes a captured toggle flag into the RadioState of a PlayerViewModel via
 * ChatController.updateState. The run finishes without suspending.
 */
package app.media;

public final class ToggleStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Flag from the caller; fixed at construction and carried over by create.
     */
    public final boolean $isToggle;
    public final PlayerViewModel this$0;

    public ToggleStateUpdater(PlayerViewModel playerViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$isToggle = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleStateUpdater(this.this$0, this.$isToggle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // The flag is the last value argument; RadioState.copy and its final integer decide which
        // current fields survive beside it.
        viewmodel.ChatController.updateState(chatController, RadioState.copy((RadioState) chatController.getState().getValue(), null, false, false, null, null, null, null, 0L, null, 0.0f, null, this.$isToggle, 2047), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
