/*
 * Captures the arguments of one g_2.U call so it can be replayed from a Composer and an Int. The
 * flags come from the stored mode, not from the Int passed in.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeInvoker implements Function2 {
    public final int code;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final int mode;

    /**
     * Argument order differs from field order: the third argument becomes the mode flags and the
     * fifth becomes the timestamp.
     */
    public CodeInvoker(int code, String title, int i, String subtitle, long j) {
        super();
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = j;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        ((Number) intArg).getClass();
        int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 0b1);
        com.facebook.appevents.g_2.U(this.code, this.title, this.subtitle, this.timestamp, (Composer) composerArg, effectiveFlags);
        return Unit.INSTANCE;
    }
}
