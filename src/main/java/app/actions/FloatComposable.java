/*
 * Holds the seven values of one g_2.H call: a modifier, a fraction, two long colour values, a
 * thickness, a shape and a changed mask. When invoked, it replays that call with the Composer it
 * is given.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.graphics.ColorCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatComposable implements Function2 {
    public final Modifier modifier;
    public final float $fraction;
    public final long $color;
    public final long $backgroundColor;
    public final float $thickness;
    public final ColorCopy shape;
    public final int $changed;

    public FloatComposable(Modifier modifier, float f, long n, long n2, float f2, ColorCopy bi, int n3) {
        this.modifier = modifier;
        this.$fraction = f;
        this.$color = n;
        this.$backgroundColor = n2;
        this.$thickness = f2;
        this.shape = bi;
        this.$changed = n3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer argument is only null-checked. The mask passed on comes from $changed with
        // the lowest bit set, and the two colour longs are forwarded in their stored order.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        com.facebook.appevents.g_2.H(this.modifier, this.$fraction, this.$color, this.$backgroundColor, this.$thickness, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
