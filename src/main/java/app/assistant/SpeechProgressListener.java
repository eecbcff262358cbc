/*
 * Logs text-to-speech utterance progress to standard output and reports the end of each utterance
 * to a callback. Completion and the error overload without a code pass null; the error overload
 * with a code passes that code, so the callback can tell a coded failure from a normal finish.
 */
package app.assistant;

import android.speech.tts.UtteranceProgressListener;
import kotlin.jvm.functions.Function1;
import text.MessageFormatter;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final Function1 callback;

    @Override
    public final void onError(String utteranceId, int errorCode) {
        String str = "[TextToSpeech] onError " + utteranceId + ", code: " + errorCode;
        System.out.println((Object) str);
        this.callback.invoke(Integer.valueOf(errorCode));
    }

    public SpeechProgressListener(Function1 resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onStart(String utteranceId) {
        // onStart only logs; the callback hears nothing until the utterance ends.
        String str = MessageFormatter.join("[TextToSpeech] onStart ", utteranceId);
        System.out.println((Object) str);
    }

    @Override
    public final void onDone(String utteranceId) {
        String str = MessageFormatter.join("[TextToSpeech] onDone ", utteranceId);
        System.out.println((Object) str);
        this.callback.invoke(null);
    }

    @Override
    public final void onError(String utteranceId) {
        // This overload carries no error code, so it reports null, the same as onDone.
        String str = MessageFormatter.join("[TextToSpeech] onError ", utteranceId);
        System.out.println((Object) str);
        this.callback.invoke(null);
    }
}
