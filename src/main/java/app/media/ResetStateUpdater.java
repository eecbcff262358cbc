package app.media;

public final class ResetStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel2 this$0;

    public ResetStateUpdater(PlayerViewModel2 playerViewModel2, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new ResetStateUpdater(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 1791 is 2047 with bit 8 clear. Only parameter 8 is applied, setting that field to
        // false; all other fields keep their current values.
        viewmodel.ChatController.updateState(chatController, MediaState.copy$default((MediaState) chatController.state.getValue(), null, null, null, null, 0L, null, 0.0f, null, false, null, 0, 1791), null, 2);
        return base.Unit.INSTANCE;
    }
}
