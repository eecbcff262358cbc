/*
 * Puts a captured integer into the MediaState held by a PlayerViewModel2, as the last value
 * argument of MediaState.copy. create and invoke follow the same pattern as the other updaters in
 * this package.
 */
package app.media;

public final class IndexStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Index from the caller; nothing here checks its range, so any int, including a negative one,
     * reaches the state.
     */
    public final int $it;
    public final PlayerViewModel2 this$0;

    public IndexStateUpdater(PlayerViewModel2 playerViewModel2, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$it = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IndexStateUpdater(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // The other value arguments are zero or null; MediaState.copy and its final argument
        // decide which of them replace current fields.
        viewmodel.ChatController.updateState(chatController, MediaState.copy((MediaState) chatController.getState().getValue(), null, null, null, null, 0L, null, 0.0f, null, false, null, this.$it, 1023), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
