/*
 * Rebuilds the MediaState of a PlayerViewModel2 from its current value, passing zero and null
 * arguments. Its copy call is identical to ResetStateUpdater's.
 */
package app.media;

public final class PlayerStateResetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel2 this$0;

    public PlayerStateResetter(PlayerViewModel2 playerViewModel2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayerStateResetter(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerStateResetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // Which fields end up reset is set by MediaState.copy and its final argument, not by this
        // class; changing only one of the two resetters makes their results differ.
        viewmodel.ChatController.updateState(chatController, MediaState.copy((MediaState) chatController.getState().getValue(), null, null, null, null, 0L, null, 0.0f, null, false, null, 0, 1791), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
