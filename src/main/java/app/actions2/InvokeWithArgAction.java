/*
 * Zero-argument callback that passes a captured MediaModel to a captured one-argument function and
 * returns Unit; both kind values lead to the same call.
 */
package app.actions2;

import Cc.MediaModel;

import jd.Unit;

import wd.Function0;
import wd.Function1;

public final class InvokeWithArgAction implements Function0 {
    public final int kind;
    public final Function1 action; public final MediaModel arg;
    public InvokeWithArgAction(Function1 a, MediaModel r, int kind) { this.kind = kind; this.action = a; this.arg = r; }
    @Override public Object invoke() { switch (kind) {
        case 0: { action.invoke(arg); break; }
        default: { action.invoke(arg); break; }
    } return Unit.INSTANCE; }
}
