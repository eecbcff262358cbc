package app.media;

public final class DurationStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final long $it;
    public final PlayerViewModel2 this$0;

    public DurationStateUpdater(PlayerViewModel2 playerViewModel2, long j, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$it = j;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new DurationStateUpdater(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        chatController.getClass();
        String formatted = PlayerViewModel2.formatTime(this.$it);
        // Mask 1999 is 2047 with bits 4 and 5 clear. The raw duration and its formatted text are
        // written together, so they always match.
        viewmodel.ChatController.updateState(chatController, MediaState.copy$default((MediaState) chatController.state.getValue(), null, null, null, null, this.$it, formatted, 0.0f, null, false, null, 0, 1999), null, 2);
        return base.Unit.INSTANCE;
    }
}
