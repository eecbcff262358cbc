/*
 * Writes a captured title string into the RadioState of a PlayerViewModel via
 * ChatController.updateState. The run finishes without suspending.
 */
package app.media;

public final class TitleStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Title from the caller; nothing here checks it for null or blank text.
     */
    public final String $title;
    public final PlayerViewModel this$0;

    public TitleStateUpdater(PlayerViewModel playerViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$title = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TitleStateUpdater(this.this$0, this.$title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        app.base.ChatController chatController = this.this$0;
        // The state is read at run time, and RadioState.copy with its last argument decides which
        // current fields survive beside the new title.
        viewmodel.ChatController.updateState(chatController, RadioState.copy((RadioState) chatController.getState().getValue(), null, false, false, null, null, null, null, 0L, null, 0.0f, this.$title, false, 3071), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
