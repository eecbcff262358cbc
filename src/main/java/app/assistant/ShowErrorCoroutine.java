/*
 * Sends a Toast2 with the response's label to ErrorChannel, falling back to a fixed message when
 * the label is null.
 */
package app.assistant;

import app.support.AppUtils;
import chat.ErrorChannel;
import key.connect.car.remote.core.data.response.OptionalPayload;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2 {
    public final OptionalPayload response;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(this.response, continuation);
    }

    public ShowErrorCoroutine(OptionalPayload optional, Continuation continuation) {
        super(2, continuation);
        this.response = optional;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        // Only null triggers the fallback; an empty label is sent as is. For example, a label of
        // "Timeout" sends "Timeout", while a null label sends "Something went wrong".
        ErrorChannel.send(new Toast2(this.response.label == null ? "Something went wrong" : this.response.label));
        return Unit.INSTANCE;
    }
}
