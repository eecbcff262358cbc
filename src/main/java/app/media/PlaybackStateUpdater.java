/*
 * Maps a captured isPlaying flag onto the play state of a PlayerViewModel's RadioState. The
 * resulting state is pushed through ChatController.updateState, and the run finishes without
 * suspending.
 */
package app.media;

public final class PlaybackStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Flag from the caller; fixed at construction and carried over by create.
     */
    public final boolean $isPlaying;
    public final PlayerViewModel this$0;

    public PlaybackStateUpdater(PlayerViewModel playerViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$isPlaying = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaybackStateUpdater(this.this$0, this.$isPlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // true becomes PlayState.Playing and false becomes PlayState.Initial; no other PlayState
        // value can come from this updater.
        viewmodel.ChatController.updateState(chatController, RadioState.copy((RadioState) chatController.getState().getValue(), null, false, false, null, null, null, this.$isPlaying ? PlayState.Playing : PlayState.Initial, 0L, null, 0.0f, null, false, 4031), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
