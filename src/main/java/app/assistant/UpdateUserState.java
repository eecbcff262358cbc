/*
 * Puts the given items into the assistant state, together with a flag that is true only when the
 * role is exactly "user". The state is replaced by a copy of its current value through
 * ChatController.replaceState, with the items in the same copy argument that SelectHistoryThread
 * uses for a thread's messages.
 */
package app.assistant;

import app.support.AppUtils;
import chat.ChatController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class UpdateUserState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;
    public final ArrayList items;
    public final String role;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create and the constructor pass along the caller's ArrayList reference, so later changes
        // to that list object are seen through items.
        return new UpdateUserState(this.viewModel, this.items, this.role, continuation);
    }

    public UpdateUserState(AssistantViewModel assistantViewModel, ArrayList arrayList, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.items = arrayList;
        this.role = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUserState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        AssistantViewModel assistantViewModel = this.viewModel;
        // The comparison is case-sensitive: "user" gives true, while "User" or "assistant" give
        // false. A null role would throw NullPointerException here.
        ChatController.replaceState(assistantViewModel, AssistantState.copy((AssistantState) assistantViewModel.state.getValue(), this.items, this.role.equals("user"), null, 19), null, 2);
        return Unit.INSTANCE;
    }
}
