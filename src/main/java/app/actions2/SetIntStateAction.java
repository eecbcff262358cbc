/*
 * Handler taking an Offset that delivers a fixed integer: kind 0 writes it into an int snapshot
 * state, and kind 1 passes it boxed to a callback.
 */
package app.actions2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import jd.Unit;

import s0.Offset;

import wd.Function1;

public final class SetIntStateAction implements Function1 {
    public final int kind; public final int value; public final Object target;
    public SetIntStateAction(int v, ParcelableSnapshotMutableIntState t) { this.kind = 0; this.value = v; this.target = t; }
    public SetIntStateAction(Function1 t, int v) { this.kind = 1; this.target = t; this.value = v; }
    @Override public Object invoke(Object x) {
        switch (kind) {
            // The argument must be an Offset or the cast fails; the value written is the captured
            // one, whatever the Offset holds.
            case 0: { long o = ((Offset) x).packedValue; ((ParcelableSnapshotMutableIntState) target).setIntValue(value); break; }
            default: { long o = ((Offset) x).packedValue; Function1 t = (Function1) target; Integer v = value; t.invoke(v); break; }
        }
        return Unit.INSTANCE;
    }
}
