/*
 * Registers a listener wrapping the caller's callback with SpeechRecognitionManager, then starts
 * recognition for the given context, all in one coroutine step that never suspends.
 */
package app.assistant;

import android.content.Context;
import app.actions.ValueForwarder;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import speech.SpeechRecognitionManager;

public final class InitSpeechRecognizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 callback;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InitSpeechRecognizer(this.context, this.callback, completion);
    }

    public InitSpeechRecognizer(Context context, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke first copies this lambda through create, so each launch runs a fresh instance
        // with its own continuation, then starts the body with Unit.
        return ((InitSpeechRecognizer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        // The listener is set before start, so events produced once recognition begins already
        // reach the callback.
        SpeechRecognitionManager.setListener(new ValueForwarder(this.callback, 10));
        SpeechRecognitionManager.start(this.context);
        return Unit.INSTANCE;
    }
}
