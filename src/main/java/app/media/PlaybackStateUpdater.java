package app.media;

public final class PlaybackStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $isPlaying;
    public final PlayerViewModel this$0;

    public PlaybackStateUpdater(PlayerViewModel playerViewModel, boolean z, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$isPlaying = z;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new PlaybackStateUpdater(this.this$0, this.$isPlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 4031 is 4095 with bit 6 clear, so only the play state changes. true gives Playing
        // and false gives Initial.
        viewmodel.ChatController.updateState(chatController, RadioState.copy$default((RadioState) chatController.state.getValue(), null, false, false, null, null, null, this.$isPlaying ? PlayState.Playing : PlayState.Initial, 0L, null, 0.0f, null, false, 4031), null, 2);
        return base.Unit.INSTANCE;
    }
}
