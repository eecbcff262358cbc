/*
 * Makes the given history thread the current one and shows its messages. The thread is stored in
 * the view model's currentThread field, then a copy of the current state carrying that thread's
 * messages replaces the state through ChatController.replaceState.
 */
package app.assistant;

import app.support.AppUtils;
import chat.ChatController;
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectHistoryThread extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;
    public final HistoryThreadEntity thread;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectHistoryThread(this.viewModel, this.thread, continuation);
    }

    public SelectHistoryThread(AssistantViewModel assistantViewModel, HistoryThreadEntity historyThreadEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.thread = historyThreadEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectHistoryThread) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        AssistantViewModel assistantViewModel = this.viewModel;
        // currentThread is set before the state changes, so anything reacting to the new messages
        // already finds the matching thread. A null thread would still be stored here and then
        // throw NullPointerException at getMessages, leaving the state unchanged.
        HistoryThreadEntity entity = assistantViewModel.currentThread = this.thread;
        // The messages go into the same copy argument that UpdateUserState fills with its items.
        ChatController.replaceState(assistantViewModel, AssistantState.copy((AssistantState) assistantViewModel.state.getValue(), entity.getMessages(), false, null, 27), null, 2);
        return Unit.INSTANCE;
    }
}
