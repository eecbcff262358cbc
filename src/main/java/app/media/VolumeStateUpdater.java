package app.media;

public final class VolumeStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel this$0;
    public final float volume;

    public VolumeStateUpdater(PlayerViewModel playerViewModel, float volume, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.volume = volume;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new VolumeStateUpdater(this.this$0, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 3583 is 4095 with bit 9 clear, so only the volume field takes this.volume.
        viewmodel.ChatController.updateState(chatController, RadioState.copy$default((RadioState) chatController.state.getValue(), null, false, false, null, null, null, null, 0L, null, this.volume, null, false, 3583), null, 2);
        return base.Unit.INSTANCE;
    }
}
