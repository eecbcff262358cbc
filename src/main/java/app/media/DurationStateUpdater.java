/*
 * Stores a playback duration into the MediaState of a PlayerViewModel2, both as the raw value and
 * as text from PlayerViewModel2.formatTime. create copies the captured value into a new instance,
 * and invoke runs that instance at once without suspending.
 */
package app.media;

public final class DurationStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Duration supplied by the caller, carried unchanged into each instance made by create.
     */
    public final long $it;
    public final PlayerViewModel2 this$0;

    public DurationStateUpdater(PlayerViewModel2 playerViewModel2, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$it = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DurationStateUpdater(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        chatController.getClass();
        // The text is formatted from the same captured number that is stored, so the raw value and
        // its text cannot disagree.
        String formatted = PlayerViewModel2.formatTime(this.$it);
        // The current state is read right here, so every other field keeps what the view model
        // holds at this moment.
        viewmodel.ChatController.updateState(chatController, MediaState.copy((MediaState) chatController.getState().getValue(), null, null, null, null, this.$it, formatted, 0.0f, null, false, null, 0, 1999), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
