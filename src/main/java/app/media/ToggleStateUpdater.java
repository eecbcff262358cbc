package app.media;

public final class ToggleStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $isToggle;
    public final PlayerViewModel this$0;

    public ToggleStateUpdater(PlayerViewModel playerViewModel, boolean z, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$isToggle = z;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new ToggleStateUpdater(this.this$0, this.$isToggle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 2047 is 4095 with bit 11 clear, so only the toggle field changes.
        viewmodel.ChatController.updateState(chatController, RadioState.copy$default((RadioState) chatController.state.getValue(), null, false, false, null, null, null, null, 0L, null, 0.0f, null, this.$isToggle, 2047), null, 2);
        return base.Unit.INSTANCE;
    }
}
