package app.media;

import android.speech.tts.TextToSpeech;

public final class SpeechStopper extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel3 this$0;

    public SpeechStopper(PlayerViewModel3 playerViewModel3, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel3;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new SpeechStopper(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeechStopper) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        PlayerViewModel3 playerViewModel3 = this.this$0;
        // The player is paused before speech is stopped.
        services.MediaServiceHandler.pausePlayer(playerViewModel3.repository);
        TextToSpeech textToSpeech = playerViewModel3.tts;
        // With no TextToSpeech instance, only the pause happens. The result of stop() is not used.
        if (textToSpeech != null) {
            int stop = textToSpeech.stop();
            new Integer(stop);
        }
        return base.Unit.INSTANCE;
    }
}
