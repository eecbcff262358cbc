package app.media;

public final class TitleStateUpdater extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final String $title;
    public final PlayerViewModel this$0;

    public TitleStateUpdater(PlayerViewModel playerViewModel, String str, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$title = str;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new TitleStateUpdater(this.this$0, this.$title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleStateUpdater) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        viewmodel.ChatController chatController = this.this$0;
        // Mask 3071 is 4095 with bit 10 clear, so only the title field is replaced. A null $title
        // is written as given.
        viewmodel.ChatController.updateState(chatController, RadioState.copy$default((RadioState) chatController.state.getValue(), null, false, false, null, null, null, null, 0L, null, 0.0f, this.$title, false, 3071), null, 2);
        return base.Unit.INSTANCE;
    }
}
