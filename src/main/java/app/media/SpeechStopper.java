/*
 * Halts audio output of a PlayerViewModel3. It pauses the view model's repository, then stops its
 * TextToSpeech engine if one exists. The run finishes without suspending.
 */
package app.media;

import android.speech.tts.TextToSpeech;

public final class SpeechStopper extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    public final PlayerViewModel3 this$0;

    public SpeechStopper(PlayerViewModel3 playerViewModel3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SpeechStopper(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeechStopper) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        PlayerViewModel3 playerViewModel3 = this.this$0;
        // The pause runs first and unconditionally, so it happens even when no speech engine is
        // present.
        playerViewModel3.repository.pause();
        TextToSpeech textToSpeech = playerViewModel3.tts;
        // When tts is null only the pause takes effect; stop is reached only for an existing
        // engine.
        if (textToSpeech != null) {
            int stop = textToSpeech.stop();
            new Integer(stop);
        }
        return kotlin.Unit.INSTANCE;
    }
}
