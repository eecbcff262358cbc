package app.media;

public final class IndexStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final int $it;
    public final PlayerViewModel2 this$0;

    public IndexStateUpdater(PlayerViewModel2 playerViewModel2, int i, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$it = i;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new IndexStateUpdater(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 1023 is 2047 with bit 10 clear, so only the index field takes $it. No range check
        // is made here.
        viewmodel.ChatController.updateState(chatController, MediaState.copy$default((MediaState) chatController.state.getValue(), null, null, null, null, 0L, null, 0.0f, null, false, null, this.$it, 1023), null, 2);
        return base.Unit.INSTANCE;
    }
}
