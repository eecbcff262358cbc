package app.media;

import android.content.SharedPreferences;

/**
 * Sets the playlist and, for audio files only, stores an incremented music count in shared
 * preferences.
 */
public final class MusicCountSaver extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $isAudioFile;
    public final int $musicCount;
    public final mediacommon.MediaItem $playlist;
    public final PlayerViewModel2 this$0;

    public MusicCountSaver(PlayerViewModel2 playerViewModel2, mediacommon.MediaItem playlist, boolean z, int i, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$playlist = playlist;
        this.$isAudioFile = z;
        this.$musicCount = i;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new MusicCountSaver(this.this$0, this.$playlist, this.$isAudioFile, this.$musicCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MusicCountSaver) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        services.MediaServiceHandler mediaServiceHandler = this.this$0.player;
        mediacommon.MediaItem playlist = this.$playlist;
        boolean z = this.$isAudioFile;
        // The playlist is set whether or not the item is an audio file.
        mediaServiceHandler.setPlaylist(playlist, z);
        if (z) {
            // Example: a $musicCount of 4 stores 5 under "kMusicCount". apply() writes
            // asynchronously. Non-audio items leave the stored count unchanged.
            int i = this.$musicCount + 1;
            SharedPreferences.Editor edit = com.bumptech.glide.c_2.E().edit();
            edit.putInt("kMusicCount", i);
            edit.apply();
        }
        return base.Unit.INSTANCE;
    }
}
