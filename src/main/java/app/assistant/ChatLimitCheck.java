/*
 * Decides in a single coroutine step whether the user has hit the chat limit and passes the answer
 * to the callback as a Boolean. The threshold comes from Firebase Remote Config, the count is the
 * int returned for the key kChatCount, and premium users never count as limited.
 */
package app.assistant;

import app.actions.MultiActionLambda;
import app.support.AppUtils;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatLimitCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiActionLambda callback;
    public final AssistantViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChatLimitCheck(callback, viewModel, completion);
    }

    public ChatLimitCheck(MultiActionLambda multiActionLambda, AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = multiActionLambda;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatLimitCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        int chatCount = com.bumptech.glide.c_2.D("kChatCount");
        // The int cast truncates toward zero, so a configured 5.0 gives 5 and 4.9 gives 4.
        int min = (int) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getDouble("limit_chat_count");
        // Premium short-circuits to false. Otherwise, with a limit of 5, a count of 4 gives false
        // and a count of 5 or more gives true.
        Boolean limitReached = !this.viewModel.preferences.getUiState().getValue().isPremium() && chatCount >= min;
        this.callback.invoke(limitReached);
        return Unit.INSTANCE;
    }
}
