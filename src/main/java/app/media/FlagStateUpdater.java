package app.media;

public final class FlagStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $flag;
    public final PlayerViewModel this$0;

    public FlagStateUpdater(PlayerViewModel playerViewModel, boolean z, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$flag = z;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new FlagStateUpdater(this.this$0, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 4091 is 4095 with bit 2 clear. Only parameter 2 ($flag) replaces its field; the
        // other eleven keep their current values.
        chatController.setState(RadioState.copy$default((RadioState) chatController.state.getValue(), null, false, this.$flag, null, null, null, null, 0L, null, 0.0f, null, false, 4091));
        return base.Unit.INSTANCE;
    }
}
