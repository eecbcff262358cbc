/*
 * Creates a TextToSpeech engine for the given context and stores it in the view model's tts field.
 * Setup completes asynchronously: Android calls the TtsInitListener, which is built with the view
 * model, the language and the callback, once the engine is ready.
 */
package app.assistant;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import app.media.TtsInitListener;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitTextToSpeech extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AssistantViewModel viewModel;
    public final String language;
    public final Function1 callback;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create passes the captured values in the constructor's own order: the language before
        // the continuation, and the view model after it.
        return new InitTextToSpeech(this.context, this.language, continuation, this.viewModel, this.callback);
    }

    public InitTextToSpeech(Context context, String str, Continuation continuation, AssistantViewModel assistantViewModel, Function1 resultCallback) {
        super(2, continuation);
        this.context = context;
        this.language = str;
        this.viewModel = assistantViewModel;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitTextToSpeech) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        Function1 callback = this.callback;
        AssistantViewModel assistantViewModel = this.viewModel;
        // The engine is assigned before initialization finishes, so code that reads tts right
        // after this may get an engine that cannot speak yet.
        this.viewModel.tts = new TextToSpeech(this.context, new TtsInitListener(assistantViewModel, this.language, callback, 1));
        return Unit.INSTANCE;
    }
}
