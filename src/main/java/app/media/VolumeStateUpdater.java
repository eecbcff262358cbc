/*
 * Stores a captured float volume in the RadioState of a PlayerViewModel via
 * ChatController.updateState. The run finishes without suspending.
 */
package app.media;

public final class VolumeStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel this$0;
    /**
     * No clamping is done here, so any float the caller passes, even outside 0 to 1, goes into the
     * state.
     */
    public final float volume;

    public VolumeStateUpdater(PlayerViewModel playerViewModel, float volume, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.volume = volume;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeStateUpdater(this.this$0, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // The state is read fresh; RadioState.copy and its final integer decide which current
        // fields survive beside the new volume.
        viewmodel.ChatController.updateState(chatController, RadioState.copy((RadioState) chatController.getState().getValue(), null, false, false, null, null, null, null, 0L, null, this.volume, null, false, 3583), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
