/*
 * Holds the locals and resume state of a suspended AssistantViewModel.processAssistantReply call,
 * so that the call can continue later.
 */
package app.assistant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UpdateStateContinuation extends ContinuationImpl {
    public AssistantViewModel owner;
    public String query;
    public final AssistantViewModel viewModel;
    public Function1 callback;
    public java.lang.Object result;
    public int stateFlags;

    public UpdateStateContinuation(AssistantViewModel assistantViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The resume result is stored and the sign bit of stateFlags is set before
        // processAssistantReply is re-entered with this object and three null arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return AssistantViewModel.processAssistantReply(this.viewModel, null, null, null, this);
    }
}
