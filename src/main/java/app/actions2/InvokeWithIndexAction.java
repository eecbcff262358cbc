/*
 * Composable lambda that redraws one of two components with a captured callback: kind 0 draws
 * VolumeControl and any other kind draws DescriptionField. The captured index is used only as the
 * change flags, passed through ComposeUtils.updateChangedFlags with bit 0 set.
 */
package app.actions2;

import R5.AppUiKt;

import a0.ComposeUtils;
import a0.Composer;

import jd.Unit;

import app.support.AppUtils;

import wd.Function1;
import wd.Function2;

public final class InvokeWithIndexAction implements Function2 {
    public final int kind;
    public final Function1 callback; public final int index;
    public InvokeWithIndexAction(Function1 cb, int i, int kind) { this.kind = kind; this.callback = cb; this.index = i; }
    @Override public Object invoke(Object comp, Object i) { int kind = this.kind; Composer c = (Composer) comp; int p = ((Integer) i).intValue(); switch (kind) {
        case 0: { AppUiKt.VolumeControl(callback, c, ComposeUtils.updateChangedFlags(index|1)); break; }
        default: { AppUtils.DescriptionField(callback, c, ComposeUtils.updateChangedFlags(index|1)); break; }
    } return Unit.INSTANCE; }
}
