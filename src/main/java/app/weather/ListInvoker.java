/*
 * Stores two flags, a list, a callback and the mode flags, and replays them into g_2.F whenever it
 * is invoked with a Composer. The Int argument is only checked to be a Number.
 */
package app.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import callback.ActionFunction1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListInvoker implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final List items;
    public final ActionFunction1 callback;
    public final int mode;

    public ListInvoker(boolean flagOne, boolean flagTwo, List items, ActionFunction1 callback, int i) {
        super();
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.items = items;
        this.callback = callback;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        ((Number) intArg).getClass();
        // Bit 0 of the stored mode is set before updateChangedFlags, the same as in every other
        // invoker in this package.
        int effectiveFlags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 0b1);
        com.facebook.appevents.g_2.F(this.flagOne, this.flagTwo, this.items, this.callback, (Composer) composerArg, effectiveFlags);
        return Unit.INSTANCE;
    }
}
