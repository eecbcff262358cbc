/*
 * Hands a media item to the PlayerViewModel2's MediaServiceHandler. For audio files it also saves
 * an incremented play counter to SharedPreferences. create copies all three captured values into
 * the new instance.
 */
package app.media;

import android.content.SharedPreferences;

public final class MusicCountSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.SuspendFunction2 {
    public final boolean $isAudioFile;
    /**
     * Count as the caller knew it; the saved value is this plus one, not a fresh read from
     * preferences.
     */
    public final int $musicCount;
    public final androidx.media3.common.MediaItem $playlist;
    public final PlayerViewModel2 this$0;

    public MusicCountSaver(PlayerViewModel2 playerViewModel2, androidx.media3.common.MediaItem playlist, boolean z, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel2;
        this.$playlist = playlist;
        this.$isAudioFile = z;
        this.$musicCount = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MusicCountSaver(this.this$0, this.$playlist, this.$isAudioFile, this.$musicCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MusicCountSaver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        services.MediaServiceHandler mediaServiceHandler = this.this$0.player;
        androidx.media3.common.MediaItem playlist = this.$playlist;
        boolean z = this.$isAudioFile;
        // The playlist is set before the counter is saved, so a throw from setPlaylist skips the
        // save.
        mediaServiceHandler.setPlaylist(playlist, z);
        if (z) {
            // E.g. a musicCount of 4 stores 5 under kMusicCount; apply writes in the background
            // and reports no failure to this code.
            int i = this.$musicCount + 1;
            SharedPreferences.Editor edit = com.bumptech.glide.c_2.E().edit();
            edit.putInt("kMusicCount", i);
            edit.apply();
        }
        return kotlin.Unit.INSTANCE;
    }
}
