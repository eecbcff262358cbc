/*
 * Wraps one of three composable calls as a two-argument function invoked with a Composer and an
 * Integer; the kind fixed at construction picks the call. Kinds 0 and 1 pass the Dp target to
 * Spacers.Spacer or VerticalSpacer, along with firstArg with its lowest bit set and run through
 * ComposeUtils.updateChangedFlags. Any other kind passes firstArg and the String target to g_2.Q,
 * with secondArg treated that way instead.
 */
package theme;

import runtime.Composer;

import runtime.ComposeUtils;

import app.support.Spacers;

import com.facebook.appevents.g_2;

import density.Dp;

import core.Unit;

import functions.SuspendFunction2;

public final class ComposeLambda implements SuspendFunction2 {

    /**
     * Fixes kind at 2, which selects the last branch, where target is cast to String.
     */
    public ComposeLambda(int i, String s, int i2) {
        kind = 2;
        firstArg = i;
        target = s;
        secondArg = i2;
    }

    public ComposeLambda(Dp dp, int i, int i2, int kind) {
        this.kind = kind;
        target = dp;
        firstArg = i;
        secondArg = i2;
    }

    public final int kind;
    public final Comparable target;
    public final int firstArg;
    public final int secondArg;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = kind;
        if (i2 == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            i = ComposeUtils.updateChangedFlags(firstArg | 1);
            Spacers.Spacer((Dp) target, composer, i, secondArg);
            return Unit.INSTANCE;
        } else if (i2 == 1) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            i = ComposeUtils.updateChangedFlags(firstArg | 1);
            Spacers.VerticalSpacer(((Dp) target), composer, i, secondArg);
            return Unit.INSTANCE;
        } else {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            i = ComposeUtils.updateChangedFlags(secondArg | 1);
            g_2.Q(firstArg, (String) target, composer, i);
            return Unit.INSTANCE;
        }
    }
}
